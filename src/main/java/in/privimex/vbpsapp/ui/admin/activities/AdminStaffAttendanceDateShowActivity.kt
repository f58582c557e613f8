/*
 * Shows the attendance records for one staff type on one date in a list. onCreate reads the staff
 * type id and the date from the launching intent and uses the date as the toolbar title. It then
 * asks StaffAttendanceByDateViewModel for the records and observes its LiveData. Depending on the
 * response, it shows the list, a no-data panel, a no-internet panel, a server-error panel or a
 * toast. getTheme picks the dark or light style from the AppTheme setting.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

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
import `in`.privimex.vbpsapp.adapters.StaffAttendanceDateRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminStaffAttendanceDateShowBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StaffAttendanceByDateViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStaffAttendanceDateShowActivity : Hilt_AdminStaffAttendanceDateShowActivity() {

    private lateinit var binding : ActivityAdminStaffAttendanceDateShowBinding
    private lateinit var viewModel : StaffAttendanceByDateViewModel
    private lateinit var toolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStaffAttendanceDateShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", so both values reach the view model as non-null strings.
        val staffTypeId = intent.getStringExtra("staff_type_id").toString()
        val date = intent.getStringExtra("date").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle =toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack =toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.text = date
        toolbarBack.setOnClickListener {
            finish()
        }

        viewModel = ViewModelProvider(this)[StaffAttendanceByDateViewModel::class.java]
        //recycler view
        binding.recyclerStaffAttendanceDate.layoutManager = LinearLayoutManager(this)
        // A fixed size lets RecyclerView skip re-measuring its own bounds when the adapter
        // contents change.
        binding.recyclerStaffAttendanceDate.setHasFixedSize(true)

        //call view model
        viewModel.getAttendanceByDate(staffTypeId, date)
        // With the activity as owner, updates follow its lifecycle; a value posted before this
        // line still arrives once observation starts.
        viewModel.attendanceByDateLiveData.observe(this){
            val response = it

            when(response) {
                is Response.Success -> {
                    val allStaffGetAttendanceList = response.data
                    if (allStaffGetAttendanceList != null){
                        if (allStaffGetAttendanceList.isNotEmpty()){
                            // A new adapter is built for each Success, so each result replaces the
                            // whole list.
                            val adapter = StaffAttendanceDateRecyclerAdapter(allStaffGetAttendanceList)
                            binding.recyclerStaffAttendanceDate.adapter = adapter
                        } else {
                            binding.noDataLayout.noDataFound.visibility= View.VISIBLE
                        }
                        // The progress bar is hidden only when the data is non-null, whether the
                        // list is empty or not.
                        binding.progressBarLayout.progressBar.visibility = View.GONE
                    }
                }
                is Response.Loading -> {
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // The error text doubles as a code: "internet" and "server", matched
                    // case-insensitively, each show their own panel, and any other text appears as
                    // is in a toast.
                    if (response.errorMassage.equals(  "internet" , true)){
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (response.errorMassage.equals("server", true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }else
                        Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun getTheme(): Resources.Theme {
        val theme= super.getTheme()
        val appTheme = AppTheme(this)
        // A stored theme value of 1 selects AppThemeDark and any other value selects AppTheme,
        // applied with force so its attributes override the base theme's.
        if (appTheme.theme==1)
            theme.applyStyle(R.style.AppThemeDark,true)
        else
            theme.applyStyle(R.style.AppTheme,true)
        return theme
    }

}
