/*
 * Shows the subjects of the student's class as a scrolling list. onCreate sets up the toolbar,
 * reads the class id from the injected session and asks the view model to fetch that class's
 * subjects. It then observes the view model's LiveData and, for each result, shows the list, a
 * no-data panel, a no-internet panel, a server-error panel or a toast. getTheme picks a dark or
 * light style from the stored preference.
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
import `in`.privimex.vbpsapp.adapters.OnlineCourseSubjectRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentOnlineCourseBinding
import `in`.privimex.vbpsapp.models.course.OnlineCourseSubjectArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.OnlineCourseSubjectViewModel
import javax.inject.Inject

/**
 * Hilt fills sessionManagement during super.onCreate, so the later steps in onCreate can read it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class StudentOnlineCourseActivity : Hilt_StudentOnlineCourseActivity() {

    private lateinit var binding: ActivityStudentOnlineCourseBinding
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: OnlineCourseSubjectViewModel

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentOnlineCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        title.isAllCaps = true
        val back = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        title.text = getString(R.string.subjects)
        back.setOnClickListener { finish() }

        // If the session holds no class id, the !! throws NullPointerException and the screen
        // crashes before any request is made.
        val classId = sessionManagement.classId!!
        viewModel = ViewModelProvider(this)[OnlineCourseSubjectViewModel::class.java]

        binding.recyclerOnlineCourseSubject.layoutManager = LinearLayoutManager(this)
        binding.recyclerOnlineCourseSubject.setHasFixedSize(true)
        // The fetch starts before the observer is attached. LiveData hands its latest value to an
        // observer when it becomes active, so an early result is still delivered.
        viewModel.getCourseSubject(classId)

        viewModel.getCourseSubjectLiveData().observe(
            this
        ) { subjectResponse: Response<List<OnlineCourseSubjectArray>> ->
            if (subjectResponse is Response.Loading) {
                // Nothing to do while loading.
            } else if (subjectResponse is Response.Success) {
                val data = subjectResponse.data

                // A Success with null data changes no view, so the progress bar keeps its current
                // visibility.
                if (data != null) {
                    if (data.isNotEmpty()) {
                        val adapter = OnlineCourseSubjectRecyclerAdapter(data, classId)
                        binding.recyclerOnlineCourseSubject.adapter = adapter
                        binding.progressBarLayout.progressBar.visibility = View.GONE
                    } else {
                        binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                        binding.progressBarLayout.progressBar.visibility = View.GONE
                    }
                }
            } else if (subjectResponse is Response.Error) {
                binding.progressBarLayout.progressBar.visibility = View.GONE
                // The message is matched ignoring case. For example, "Internet" shows the
                // no-internet panel and "SERVER" shows the server panel. Any other text appears as
                // a short toast.
                if (subjectResponse.errorMassage.equals("internet", ignoreCase = true)) {
                    binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                } else if (subjectResponse.errorMassage.equals("server", ignoreCase = true)) {
                    binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                } else {
                    Toast.makeText(this, subjectResponse.errorMassage, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        // Each call re-applies a style with force set to true, which overwrites attributes the
        // base theme already set.
        val theme = super.getTheme()
        // 1 selects the dark theme
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
