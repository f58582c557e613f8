/*
 * Lists the student's exam schedule in a recycler under a fixed toolbar title. onCreate sets up
 * the toolbar and the list, then observes ExamListViewModel's examListLiveData. It switches
 * between the progress, no-internet, server-error and no-data views according to each Response.
 * getTheme applies the dark or light style chosen in AppTheme.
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
import `in`.privimex.vbpsapp.adapters.ExamScheduleListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentExamScheduleBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.ExamListViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class StudentExamScheduleActivity : Hilt_StudentExamScheduleActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var binding: ActivityStudentExamScheduleBinding
    private lateinit var viewModel: ExamListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentExamScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val toolbarBack: ImageView = toolbar.findViewById(R.id.toolbarBack)
        // The title comes from a string resource, unlike the result screen, which takes its title
        // from the intent.
        toolbarTitle.text = getString(R.string.exam_list)

        toolbarBack.setOnClickListener {
            finish()
        }

        // This activity requests no load itself. The list shown is whatever examListLiveData emits
        // once it is observed.
        viewModel = ViewModelProvider(this)[ExamListViewModel::class.java]

        binding.recyclerStudentExamScheduleList.layoutManager = LinearLayoutManager(this)
        binding.recyclerStudentExamScheduleList.setHasFixedSize(true)

        // Errors are matched by message text, ignoring case. "internet" and "server" show their
        // full-screen layouts, and any other message shows as a toast.
        viewModel.examListLiveData.observe(this) {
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
                    // Null data leaves the progress bar showing. A non-empty list gets a new
                    // adapter, and an empty one gets the no-data view.
                    it.data?.let { dataList ->
                        if (dataList.isNotEmpty()) {
                            val adapter = ExamScheduleListRecyclerAdapter(dataList)
                            binding.recyclerStudentExamScheduleList.adapter = adapter
                            // Only the progress bar is hidden here, and no container is made
                            // visible, so the recycler relies on its visibility in the layout.
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }


                }
            }
        }
    }

    /**
     * A stored AppTheme value of 1 overlays the dark style on the framework's theme and any other
     * value the default style. Force is true, so the overlay wins over attributes already set.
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
