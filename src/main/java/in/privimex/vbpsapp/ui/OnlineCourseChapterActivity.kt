/*
 * Lists the chapters of one subject for one class, taking the class id, subject id and subject
 * name from the launching intent. The name becomes the toolbar title in capitals. The two ids go
 * to OnlineCourseChapterViewModel.getCourseChapter, and again to each adapter built from a result.
 * The request is made before the LiveData is observed, and results reach the observer. The
 * observer hides the progress bar, then either fills the list or shows an internet, server or
 * toast error. getTheme chooses the light or dark style from AppTheme.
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
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.OnlineCourseChapterRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityOnlineCourseChapterBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.OnlineCourseChapterViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class OnlineCourseChapterActivity : Hilt_OnlineCourseChapterActivity() {
    private lateinit var binding: ActivityOnlineCourseChapterBinding
    private lateinit var viewModel: OnlineCourseChapterViewModel
    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlineCourseChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The keys are exactly "class_id", "subject_id" and "subject_name", so whoever starts this
        // screen must put the extras under these names.
        val classId = intent.getStringExtra("class_id").toString()
        val subjectId = intent.getStringExtra("subject_id").toString()
        val subjectName = intent.getStringExtra("subject_name").toString()


        toolbar = findViewById(R.id.toolbar)
        val title: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val back: ImageView = toolbar.findViewById(R.id.toolbarBack)
        title.isAllCaps = true
        title.text = subjectName
        back.setOnClickListener {
            finish()
        }

        // Scoped to this activity, the view model outlives configuration changes, but onCreate
        // still runs again on each recreation.
        viewModel = ViewModelProvider(this).get(OnlineCourseChapterViewModel::class.java)

        binding.recyclerOnlineCourseChapter.layoutManager = LinearLayoutManager(this)
        binding.recyclerOnlineCourseChapter.setHasFixedSize(true)

        // Called on every onCreate, so a rotation asks for the chapters again even though the view
        // model and its LiveData survive.
        viewModel.getCourseChapter(classId, subjectId)
        viewModel.getCourseChapterLiveData().observe(this){
            when (it) {
                is Response.Success -> {
                    // A null or empty list hides the progress bar but shows no empty view,
                    // unlike the news screen.
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    it.data?.let { list ->
                        if (list.isNotEmpty()) {
                            // Each non-empty result replaces the adapter with a new one built from
                            // that list and the same two ids from the intent.
                            binding.recyclerOnlineCourseChapter.adapter = OnlineCourseChapterRecyclerAdapter(list, classId, subjectId)
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility =
                        View.GONE
                    // Case is ignored, so any capitalisation of "internet" or "server" picks the
                    // matching view. Other messages appear unchanged in a toast.
                    if (it.errorMassage.equals("internet", true))
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    else if (it.errorMassage.equals("server", true))
                        binding.serverErrorLayout.serverError.visibility =
                            View.VISIBLE
                    else
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
                is Response.Loading -> {}
            }
        }

    }

    /**
     * Re-evaluated on each theme request. A stored value of 1 forces the dark style, and any other
     * value the light style, both applied with force=true.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this).theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else{
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
