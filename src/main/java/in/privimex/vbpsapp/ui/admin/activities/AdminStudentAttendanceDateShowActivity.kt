/*
 * Shows one class section's student attendance for a single date, using the class, section and
 * date passed in the launching intent. onCreate sets up the toolbar and list, asks the view model
 * for that date's records, then observes its LiveData. Each Response state chooses what appears:
 * the list, a no-data layout, an internet or server error layout, or a toast. getTheme overlays a
 * dark or normal style from a stored setting.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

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
import `in`.privimex.vbpsapp.adapters.StudentAttendanceDateRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminStudentAttendanceDateShowBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentAttendanceByDateViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStudentAttendanceDateShowActivity : Hilt_AdminStudentAttendanceDateShowActivity() {

    private lateinit var binding: ActivityAdminStudentAttendanceDateShowBinding
    private lateinit var viewModel: StudentAttendanceByDateViewModel
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStudentAttendanceDateShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is read as a string; a missing one reaches the request as the text "null",
        // because toString on a null String? returns that.
        val classId = intent.getStringExtra("class_id").toString()
        val sectionId = intent.getStringExtra("section_id").toString()
        val date = intent.getStringExtra("date").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        // The date extra also serves as the toolbar title.
        toolbarTitle.text = date

        toolbarBack.setOnClickListener {
            finish()
        }

        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this)[StudentAttendanceByDateViewModel::class.java]

        binding.recyclerStudentAttendanceDate.layoutManager = LinearLayoutManager(this)
        binding.recyclerStudentAttendanceDate.setHasFixedSize(true)

        // The request is sent before observing; LiveData passes its latest value to an observer
        // once it becomes active, so a result posted in between is still delivered.
        viewModel.getAttendanceByDate(
            classId, sectionId, date
        )

        viewModel.attendanceByDateLiveData.observe(this) {
            when (it) {
                is Response.Loading -> {

                }
                is Response.Success -> {

                    // If data is null, no branch runs and the progress bar stays visible.
                    it.data?.let { data ->

                        if (data.isNotEmpty()) {
                            val adapter = StudentAttendanceDateRecyclerAdapter(data)
                            binding.recyclerStudentAttendanceDate.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }

                is Response.Error -> {

                    binding.progressBarLayout.progressBar.visibility = View.GONE

                    // The comparison ignores case, so "Internet" or "SERVER" also pick these
                    // layouts; any other message is shown as a toast.
                    if (it.errorMassage.equals("internet", true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (it.errorMassage.equals("server", true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        // A stored value of 1 selects the dark style and any other value the normal one;
        // applyStyle with force true lets the chosen style override attributes already set on the
        // theme.
        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
