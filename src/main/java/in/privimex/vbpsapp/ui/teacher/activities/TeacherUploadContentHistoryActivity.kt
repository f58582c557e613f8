/*
 * Shows a teacher's content upload history as a vertical list, with a toolbar whose back icon
 * closes the screen. The view model's history LiveData drives the screen: each Response it emits
 * hides the progress bar and then shows either the list, a no-data view, a no-internet or
 * server-error view, or a toast. getTheme picks a dark or light style from a stored preference.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.UploadContentHistoryRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherUploadContentHistoryBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.UploadContentHistoryViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherUploadContentHistoryActivity : Hilt_TeacherUploadContentHistoryActivity(){
    /**
     * These lateinit fields are assigned in onCreate, so reading them before that throws.
     */
    private lateinit var binding: ActivityTeacherUploadContentHistoryBinding
    private lateinit var viewModel: UploadContentHistoryViewModel
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherUploadContentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Initializing Toolbar
        toolbar = findViewById(R.id.toolbar)
        // These lookups work only because setContentView has already attached the binding's root.
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val toolbarBack: ImageView = toolbar.findViewById(R.id.toolbarBack)
        toolbarTitle.text = getString(R.string.upload_history)
        toolbarBack.setOnClickListener { finish() }

        //Initializing UI Components
        viewModel = ViewModelProvider(this)[UploadContentHistoryViewModel::class.java]
        binding.recyclerUploadContentHistory.layoutManager = LinearLayoutManager(this)
        // The list's size does not depend on its contents, so the RecyclerView can skip some
        // layout passes.
        binding.recyclerUploadContentHistory.setHasFixedSize(true)

        // The observer follows this activity's lifecycle: it gets updates only while the activity
        // is started and is removed when it is destroyed.
        viewModel.historyLiveData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {}
                is Response.Success -> {
                    // When data is null nothing runs, so the progress bar keeps whatever state it
                    // had.
                    response.data?.let { historyArray ->
                        if (historyArray.isNotEmpty()) {
                            // Each successful emission builds a new adapter, replacing any earlier
                            // list.
                            val adapter = UploadContentHistoryRecyclerAdapter(historyArray)
                            binding.recyclerUploadContentHistory.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // The match ignores case, so "Internet" or "SERVER" also pick the dedicated
                    // views, and any other text is shown as a toast.
                    if (response.errorMassage.equals("internet", true)){
                        binding.noInternetLayout.noInternet.visibility = VISIBLE
                    }else if (response.errorMassage.equals("server", true)){
                        binding.serverErrorLayout.serverError.visibility = VISIBLE
                    }else{
                        Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // A stored value of 1 selects the dark style, and any other value selects the default one.
        if (AppTheme(this).getTheme() == 1)
            // Passing true lets this style override attributes the base theme already set.
            theme?.applyStyle(R.style.AppThemeDark, true)
        else
            theme?.applyStyle(R.style.AppTheme, true)
        return theme
    }
}
