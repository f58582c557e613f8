/*
 * Shows the topics of one course chapter as a two-column grid, using the class, subject and
 * chapter ids passed in the launching intent. onCreate reads those extras, sets the toolbar title
 * and back button, starts the topic request on the view model, and then observes the view model's
 * response. A non-empty success list fills the grid. An empty list, a failure or a null list each
 * switch the screen to a different state. getTheme picks a dark or default style from the saved
 * app theme each time the theme is requested.
 */
package `in`.privimex.vbpsapp.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.OnlineCourseTopicRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityOnlineCourseTopicBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.OnlineCourseTopicViewModel

/**
 * Marked as a Hilt entry point with AppCompatActivity as the base, so the class extends the Hilt
 * base class instead of AppCompatActivity directly.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OnlineCourseTopicActivity : Hilt_OnlineCourseTopicActivity() {

    private lateinit var binding: ActivityOnlineCourseTopicBinding
    private lateinit var viewModel: OnlineCourseTopicViewModel
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlineCourseTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives null, and toString turns it into the text "null", so the view
        // model always gets four non-null strings.
        val classId: String = intent.getStringExtra("class_id").toString()
        val subjectId: String = intent.getStringExtra("subject_id").toString()
        val chapterId: String = intent.getStringExtra("chapter_id").toString()
        val chapterName: String = intent.getStringExtra("chapter_name").toString()

        // Toolbar
        toolbar = findViewById(R.id.toolbar)
        val tvTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        // The title is forced to capitals, so a chapter name such as "Fractions" shows as
        // "FRACTIONS".
        tvTitle.isAllCaps = true
        val ivBack: ImageView = toolbar.findViewById(R.id.toolbarBack)
        tvTitle.text = chapterName
        ivBack.setOnClickListener { finish() }

        viewModel = ViewModelProvider(this)[OnlineCourseTopicViewModel::class.java]

        // Two columns, so topics fill the grid left to right, two per row.
        binding.recyclerOnlineCourseTopic.layoutManager = GridLayoutManager(this, 2)
        // Tells the RecyclerView that adapter changes do not change its own size.
        binding.recyclerOnlineCourseTopic.setHasFixedSize(true)

        // Fetch Topics
        viewModel.getCourseTopic(classId, subjectId, chapterId)

        // Observe Topics
        viewModel.getCourseTopicLiveData().observe(this) { courseSyllabus ->
            when (courseSyllabus) {
                is Response.Loading -> {}

                is Response.Success -> {

                    // If the success data is null, no view changes and the progress bar stays
                    // visible.
                    if (courseSyllabus.data != null) {

                        // Each non-empty success builds a new adapter from the whole list and
                        // replaces any earlier one.
                        if (courseSyllabus.data.isNotEmpty()) {
                            // RecyclerView Adapter
                            val adapter = OnlineCourseTopicRecyclerAdapter(courseSyllabus.data)
                            binding.recyclerOnlineCourseTopic.adapter = adapter
                            // ProgressBar Gone
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            // Show "No data found" ui
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            // ProgressBar Gone
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }

                is Response.Error -> {
                    // Hide ProgressBar
                    binding.progressBarLayout.progressBar.visibility = View.GONE

                    // The error text is matched ignoring case, so "Internet" or "SERVER" pick
                    // their layouts; any other text, for example a plain message, falls through to
                    // the toast below.
                    if (courseSyllabus.errorMassage.equals("internet", ignoreCase = true)) {
                        // Show "No Internet" ui
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (courseSyllabus.errorMassage.equals("server", ignoreCase = true)) {
                        // Show "Something went wrong" ui
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, courseSyllabus.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Applies the chosen style with force set to true on every call, so its attributes override
     * those already in the theme; any theme value other than 1 gives the default style.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this).theme
        if (appTheme == 1) { //Dark
            theme.applyStyle(R.style.AppThemeDark, true)
        } else { //Default
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
