/*
 * Lists notices for the student. onCreate sets a fixed toolbar title, builds a vertical list and
 * observes the LiveData returned by StudentNoticeViewModel.getNoticeLiveData. Each Response
 * switches the screen to the notice list, the no-data view, the no-internet or server-error view,
 * or a toast with the error text. It reads nothing from the intent and makes no separate request
 * call before observing. getTheme chooses light or dark from the AppTheme value.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.NoticeRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentNoticeBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentNoticeViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class StudentNoticeActivity : Hilt_StudentNoticeActivity() {

    /**
     * These lateinit fields are set in onCreate, and reading any of them before that throws.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: StudentNoticeViewModel
    private lateinit var binding: ActivityStudentNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitle.text = getString(R.string.notice)
        toolbarBack.setOnClickListener {
            finish()
        }

        viewModel = ViewModelProvider(this)[StudentNoticeViewModel::class.java]
        binding.recyclerStudentNotice.layoutManager = LinearLayoutManager(this)
        // A fixed size tells the RecyclerView that adapter changes will not alter its own
        // dimensions, so it can skip relayout of the view itself.
        binding.recyclerStudentNotice.setHasFixedSize(true)

        //Get Notice
        viewModel.getNoticeLiveData().observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    //Do Nothing
                }
                is Response.Success -> {
                    val notice = response.data
                    // When data is null no branch runs, so the progress bar is left as it was.
                    if (notice != null) {
                        if (notice.isNotEmpty()) {
                            // A new adapter is built on every Success and replaces the previous
                            // one instead of updating it.
                            val adapter = NoticeRecyclerAdapter(notice)
                            binding.recyclerStudentNotice.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            // An empty list shows the no-data view instead of an empty
                            // RecyclerView.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    // The spinner is hidden before the error is sorted, so it also disappears when
                    // only a toast follows.
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    when {
                        // The comparison ignores case, for example "INTERNET" matches here. Text
                        // matching neither keyword goes to the toast.
                        response.errorMassage.equals("internet", true) -> {
                            binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                        }
                        response.errorMassage.equals("server", true) -> {
                            binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                        }
                        else -> {
                            Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        }

    }

    override fun getTheme(): Resources.Theme {
        val resources = super.getTheme()
        val mode = AppTheme(this).getTheme()
        // Only mode 1 gives the dark style, and every other value gives AppTheme. The style is
        // applied with force=true over the base theme.
        if(mode == 1) {
            resources.applyStyle(R.style.AppThemeDark, true)
        }else {
            resources.applyStyle(R.style.AppTheme, true)
        }
        return resources
    }
}
