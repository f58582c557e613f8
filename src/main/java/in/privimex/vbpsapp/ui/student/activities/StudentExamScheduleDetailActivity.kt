/*
 * Shows the timetable of one exam picked on the previous screen. onCreate reads the exam name and
 * id from the launching intent and puts the name in the toolbar. It then asks
 * StudentExamScheduleViewModel for that exam's schedule and observes examScheduleLiveData. Each
 * Response that arrives shows one of these: the list, the no-data view, the no-internet view, the
 * server-error view or a toast. getTheme applies the light or dark style chosen through AppTheme.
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
import `in`.privimex.vbpsapp.adapters.ExamScheduleRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentExamScheduleDetailBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentExamScheduleViewModel

/**
 * In this form of the annotation, Hilt generates Hilt_StudentExamScheduleDetailActivity as a
 * subclass of AppCompatActivity, and this class must extend it for injection to run.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class StudentExamScheduleDetailActivity : Hilt_StudentExamScheduleDetailActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: StudentExamScheduleViewModel
    private lateinit var binding: ActivityStudentExamScheduleDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentExamScheduleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get the exam name and exam id from previous screen
        val examName = intent.getStringExtra("exam_name").toString()
        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null", so neither value is ever null here.
        val examId = intent.getStringExtra("exam_id").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitle.text = examName
        toolbarBack.setOnClickListener {
            finish()
        }

        // The ViewModel is scoped to this activity, so the same instance survives configuration
        // changes such as rotation.
        viewModel = ViewModelProvider(this)[StudentExamScheduleViewModel::class.java]
        binding.recyclerStudentExamScheduleDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerStudentExamScheduleDetail.setHasFixedSize(true)

        // Get the exam schedule
        viewModel.getExamSchedule(examId)
        // The fetch starts before observing. LiveData hands its latest value to an observer when
        // it becomes active, so a result already posted still arrives. With this activity as
        // owner, updates stop once it is destroyed.
        viewModel.examScheduleLiveData.observe(this) { response->
            when(response){
                is Response.Loading -> {
                    //Do Nothing
                }
                is Response.Success -> {
                    val examSchedule = response.data
                    // A null list changes no view, so the progress bar keeps whatever visibility
                    // it had.
                    if (examSchedule != null){
                        if (examSchedule.isNotEmpty()){
                            val adapter = ExamScheduleRecyclerAdapter(examSchedule)
                            binding.recyclerStudentExamScheduleDetail.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    when {
                        // Matching ignores case, so "Internet" or "SERVER" still picks the
                        // full-screen layouts. Any other text is shown as a toast.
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
        // Only the value 1 selects AppThemeDark, and any other value falls back to AppTheme.
        // force=true lets the style replace attributes that are already set.
        if(mode == 1) {
            resources.applyStyle(R.style.AppThemeDark, true)
        }else {
            resources.applyStyle(R.style.AppTheme, true)
        }
        return resources
    }
}
