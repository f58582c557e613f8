/*
 * Shows a teacher's notices as a vertical list, driven by the LiveData of TeacherNoticeViewModel.
 * onCreate inflates the view binding, wires the toolbar and then observes the view model. Each
 * Response it emits leads to one of these outcomes: the list is shown, the empty-state view
 * appears, the no-internet or server-error view appears, or a toast is shown. getTheme picks the
 * dark or light style whenever the framework asks for the theme.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.TeacherNoticeRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherNoticeBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherNoticeViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherNoticeActivity : Hilt_TeacherNoticeActivity() {

    private lateinit var binding: ActivityTeacherNoticeBinding

    private lateinit var toolbar: Toolbar

    private lateinit var viewModel: TeacherNoticeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar, its title and its back button are looked up by id rather than through the
        // binding.
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitleId = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitleId.text = getString(R.string.notice)
        toolbarBack.setOnClickListener {
            finish()
        }

        // The view model is scoped to this activity, so it and its data survive configuration
        // changes such as rotation.
        viewModel = ViewModelProvider(this)[TeacherNoticeViewModel::class.java]

        binding.recyclerTeacherNotice.layoutManager = LinearLayoutManager(this)
        binding.recyclerTeacherNotice.setHasFixedSize(true)

        // With this activity as owner, updates arrive only while it is started and stop once it is
        // destroyed.
        viewModel.noticeLiveData.observe(this) {
            when (it) {
                is Response.Loading -> {}
                is Response.Success -> {
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // Each successful non-empty emission builds a new adapter, which
                            // replaces any list already shown.
                            val adapter = TeacherNoticeRecyclerAdapter(data)
                            binding.recyclerTeacherNotice.adapter = adapter

                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE

                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // Matching ignores case, so "INTERNET" also shows the no-internet view; any
                    // message other than "internet" or "server" becomes a toast.
                    if (it.errorMassage.equals("internet", ignoreCase = true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else {
                        if (it.errorMassage.equals("server", ignoreCase = true)) {
                            binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        // A stored value of 1 applies AppThemeDark and any other value applies AppTheme; force is
        // true, so the chosen style overrides attributes already in the theme.
        if (appTheme.getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else
            theme.applyStyle(R.style.AppTheme, true)
        return theme
    }
}
