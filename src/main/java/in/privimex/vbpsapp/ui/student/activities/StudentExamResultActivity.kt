/*
 * Shows the result of one exam, whose name and id arrive as intent extras, as a list of rows plus
 * a summary of total marks, percentage, grade and pass or fail. onCreate inflates the binding and
 * sets the toolbar. It then asks ExamResultViewModel for the result and observes two LiveData
 * streams: one fills the recycler and the other fills the summary. The loading, no-internet,
 * server-error and no-data views are switched from inside those observers. getTheme picks a dark
 * or light style from the stored AppTheme setting.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import android.content.res.Resources
import android.graphics.Color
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
import `in`.privimex.vbpsapp.adapters.ExamResultRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentExamResultBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.ExamResultViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class StudentExamResultActivity : Hilt_StudentExamResultActivity() {
    private lateinit var toolbar: Toolbar
    lateinit var binding: ActivityStudentExamResultBinding
    private lateinit var viewModel: ExamResultViewModel
    private lateinit var examName: String
    private lateinit var examId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentExamResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null when the extra is absent, and toString() then gives the
        // literal text "null", so the title and the requested id are never Kotlin null.
        examName = intent.getStringExtra("exam_name").toString()
        examId = intent.getStringExtra("exam_id").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val toolbarBack: ImageView = toolbar.findViewById(R.id.toolbarBack)
        toolbarTitle.text = examName

        toolbarBack.setOnClickListener {
            finish()
        }

        // The result layout stays hidden until a non-empty result list arrives, so until then the
        // progress bar from the layout is the only visible state.
        binding.examResultLayout.visibility = View.GONE

        viewModel = ViewModelProvider(this)[ExamResultViewModel::class.java]
        // The request goes out before the observers are attached. LiveData hands its latest value
        // to a new observer, so a result posted in between is still delivered.
        viewModel.getExamResult(examId)

        binding.recyclerExamResult.layoutManager = LinearLayoutManager(this)
        binding.recyclerExamResult.setHasFixedSize(true)

        // Errors are told apart by their message text, compared ignoring case. "internet" and
        // "server" turn on their full-screen layouts, and any other message appears as a short
        // toast.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE

                    if (it.errorMassage.equals("internet", true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (it.errorMassage.equals("server", true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }

                is Response.Loading -> {

                }

                is Response.Success -> {
                    // A Success with null data changes nothing, so the progress bar stays visible.
                    // An empty list shows the no-data view and leaves the result layout hidden.
                    it.data?.let { resultList ->
                        if (resultList.isNotEmpty()) {
                            // Each Success emission builds a new adapter from the received list
                            // rather than updating the old one.
                            val adapter = ExamResultRecyclerAdapter(resultList)
                            binding.recyclerExamResult.adapter = adapter

                            binding.examResultLayout.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }

                }
            }
        }

        // This observer does not branch on the Response subtype. It reads data directly, so any
        // emission whose data is null is ignored.
        viewModel.resultTotalLiveData.observe(this) {
            it.data?.let { totalResultList ->
                if (totalResultList.isNotEmpty()) {
                    // Only the first row is read, and it is taken as the summary for the whole
                    // exam.
                    val totalResult = totalResultList[0]

                    // Pass and Fail are matched ignoring case, and each sets both the text and a
                    // green or red background. Any other value leaves the text view as the layout
                    // defines it.
                    if (totalResult.final_result.equals("Pass", true)) {
                        binding.tvExamResult.text = totalResult.final_result
                        binding.tvExamResult.setBackgroundColor(Color.parseColor("#86BC42"))
                    }

                    if (totalResult.final_result.equals("Fail", true)) {
                        binding.tvExamResult.text = totalResult.final_result
                        binding.tvExamResult.setBackgroundColor(Color.parseColor("#FF5C5C"))
                    }

                    // The total is shown as obtained over total, so 450 and 500 give "450/500".
                    binding.tvExamGrandTotal.text =
                        "${totalResult.final_obtain_marks}/${totalResult.final_total_marks}"
                    binding.tvExamPercentage.text = totalResult.final_percentage
                    binding.tvExamGrade.text = totalResult.final_grade


                } else {
                    // This is the same no-data view the result list uses, so either stream being
                    // empty turns it on.
                    binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * The framework calls this whenever it needs the theme. A stored AppTheme value of 1 overlays
     * the dark style and any other value the default one. Force is true, so the overlay's
     * attributes replace those already set on the base theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)

        if (appTheme.theme == 1) {
            theme?.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme?.applyStyle(R.style.AppTheme, true)
        }

        return theme

    }
}
