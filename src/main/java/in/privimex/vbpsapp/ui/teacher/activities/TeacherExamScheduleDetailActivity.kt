/*
 * Shows the schedule for one exam, class and section as a list. onCreate reads the IDs and exam
 * name from the launching Intent, titles the toolbar and wires its back button. It then asks
 * TeacherExamScheduleViewModel to load the schedule and observes its LiveData. Each result shows
 * the list, a no-data view, a no-internet or server-error view, or a toast. getTheme applies the
 * dark or light style stored in AppTheme.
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
import `in`.privimex.vbpsapp.adapters.ExamScheduleRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherExamScheduleDetailBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherExamScheduleViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherExamScheduleDetailActivity : Hilt_TeacherExamScheduleDetailActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: TeacherExamScheduleViewModel
    private lateinit var binding: ActivityTeacherExamScheduleDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityTeacherExamScheduleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are nullable, and toString turns a missing one into the text "null", so the view
        // model always gets three non-null IDs.
        val examId = intent.getStringExtra("exam_id").toString()
        val classId = intent.getStringExtra("class_id").toString()
        val sectionId = intent.getStringExtra("section_id").toString()

        //toolbar
        val toolbarTitle = intent.getStringExtra("exam_name").toString()
        toolbar = findViewById(R.id.toolbar)
        val toolbarText = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarText.text = toolbarTitle

        backButton.setOnClickListener {
            finish()
        }

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this)[TeacherExamScheduleViewModel::class.java]

        binding.recyclerTeacherExamScheduleDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerTeacherExamScheduleDetail.setHasFixedSize(true)

        // The load starts before the observer is attached; LiveData hands its latest value to a
        // new observer once the activity is started, so no result is missed.
        viewModel.getExamSchedule(classId, sectionId, examId)

        // Loading changes nothing; only Error, or Success with a non-null list, hides the progress
        // bar.
        viewModel.examScheduleLiveData.observe(this){when(it){

            is Response.Loading -> {

            }

            is Response.Success -> {
                val list = it.data
                // A null list matches neither branch, so the progress bar stays visible.
                if (list != null) {
                    if (list.isNotEmpty()){
                        // A fresh adapter is built for every delivered list.
                        val adapter = ExamScheduleRecyclerAdapter(list)
                        binding.recyclerTeacherExamScheduleDetail.adapter = adapter
                        binding.progressBarLayout.progressBar.visibility=View.GONE
                    }else{
                        binding.noDataLayout.noDataFound.visibility=View.VISIBLE
                        binding.progressBarLayout.progressBar.visibility=View.GONE
                    }
                }
            }
            is Response.Error -> {
                binding.progressBarLayout.progressBar.visibility= View.GONE
                // The match ignores case, so "Internet" and "SERVER" pick the same views; any
                // other message becomes a short toast.
                if (it.errorMassage.equals("internet", true)){
                    binding.noInternetLayout.noInternet.visibility= View.VISIBLE
                }else if (it.errorMassage.equals("server", true)){
                    binding.serverErrorLayout.serverError.visibility= View.VISIBLE
                }else{
                    Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
            }
        } }

    }

    /**
     * Runs whenever the theme is requested. A stored value of 1 applies AppThemeDark, any other
     * value applies AppTheme, and force=true lets the style replace attributes already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
