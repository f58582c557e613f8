/*
 * An admin screen for taking staff attendance: the admin picks a staff type from a spinner, sees
 * that type's staff in a list, and submits the attendance after a confirmation. getStaffTypeData
 * fills parallel id and name lists from the staff-type LiveData and builds the spinner from the
 * names. Choosing a spinner entry stores its id and asks the staff-list view model for that type's
 * staff; the staff-list observer then shows the list or a no-data, no-internet or server-error
 * layout. Submitting sends the text of the map held by StaffAttendanceSingleton together with the
 * chosen type id. Leaving the screen clears that shared map.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AdminStaffRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminSubmitStaffAttendanceBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceDetailArray
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceSentArray
import `in`.privimex.vbpsapp.models.attendance.ErpStaffTypeArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.StaffAttendanceSingleton
import `in`.privimex.vbpsapp.viewmodels.AdminStaffListViewModel
import `in`.privimex.vbpsapp.viewmodels.AdminStaffTypeViewModel
import `in`.privimex.vbpsapp.viewmodels.AdminSubmitStaffAttendanceViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

// submit staff attendance function
@AndroidEntryPoint(AppCompatActivity::class)
class AdminSubmitStaffAttendanceActivity : Hilt_AdminSubmitStaffAttendanceActivity() {

    // binding for views
    private lateinit var binding: ActivityAdminSubmitStaffAttendanceBinding
    @Inject lateinit var sessionManagement: SessionManagement
    /**
     * Parallel lists: the id at index i belongs to the name at index i, and the name list backs
     * the spinner adapter.
     */
    private var arrayStaffTypeId: java.util.ArrayList<String>? = null
    private var arrayStaffTypeName: java.util.ArrayList<String>? = null
    private lateinit var staffTypeViewModel: AdminStaffTypeViewModel
    private lateinit var staffListViewModel: AdminStaffListViewModel
    private lateinit var submitAttendanceViewModel: AdminSubmitStaffAttendanceViewModel
    /**
     * Stays empty until the spinner reports a selection; submitAttendance sends whatever value it
     * holds at that moment.
     */
    private var strStaffTypeId = ""
    /**
     * Starts as an empty ArrayList and is replaced by the list from each non-empty staff response.
     */
    private lateinit var staffLists: List<ErpStaffAttendanceDetailArray>
    /**
     * Points at the map owned by StaffAttendanceSingleton, and is looked up again before each use.
     */
    private lateinit var staffArray: ConcurrentHashMap<Int, String>
    /**
     * The non-cancelable progress dialog from submitAttendance, dismissed once a Success or Error
     * result arrives.
     */
    private lateinit var dialog: android.app.Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminSubmitStaffAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the toolbar
        setSupportActionBar(binding.attendanceStaffToolbar)

        // Enable the back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // this code will directly change toolbar title text to something else if it's collapsed
        var isShow = true
        // -1 means the range has not been read yet, so the first callback reads it from the
        // layout.
        var scrollRange = -1
        binding.attendanceStaffAppBar.addOnOffsetChangedListener { barLayout, verticalOffset ->
            if (scrollRange == -1) {
                // Fails with a NullPointerException if the listener receives a null layout.
                scrollRange = barLayout?.totalScrollRange!!
            }
            // verticalOffset is 0 when fully expanded and reaches -totalScrollRange when
            // collapsed; with a range of 300, an offset of -300 gives 0 and shows the title, while
            // -120 gives 180 and blanks it. isShow ensures the blank title is set only once per
            // collapse.
            if (scrollRange + verticalOffset == 0) {
                // Fully collapsed
                binding.attendanceStaffCollapsingToolbar.title = getString(R.string.staff)
                isShow = true
            } else if(isShow) {
                // Fully expanded or partially collapsed
                binding.attendanceStaffCollapsingToolbar.title = " "
                isShow = false
            }
        }

        // array list for spinner
        arrayStaffTypeName = ArrayList()
        arrayStaffTypeId = ArrayList()
        // lists and adapters
        staffLists = ArrayList()
        // view model
        staffTypeViewModel = ViewModelProvider(this)[AdminStaffTypeViewModel::class.java]
        staffListViewModel = ViewModelProvider(this)[AdminStaffListViewModel::class.java]
        submitAttendanceViewModel = ViewModelProvider(this)[AdminSubmitStaffAttendanceViewModel::class.java]
        // Only registers the observer that fills the spinner when staff types arrive; it does not
        // request data itself.
        getStaffTypeData()
        binding.spAttendanceStaffType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is used as an index into the id list. Ids and names are
                // added in step, so each name sits at the same index as its id.
                strStaffTypeId = arrayStaffTypeId?.get(position).toString()
                (staffLists as ArrayList<ErpStaffAttendanceDetailArray>).clear()
                // showing progress component and hiding all other components
                binding.recyclerAttendanceStaff.visibility = View.GONE
                // The progress bar stays visible until the staff-list observer handles the
                // response to this request.
                binding.progressBarLayout.progressBar.visibility = View.VISIBLE
                staffListViewModel.getStaffList(strStaffTypeId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        }
        // rc and layout manager
        binding.recyclerAttendanceStaff.layoutManager = LinearLayoutManager(this)
        // The list is laid out vertically, and its size is declared fixed so item changes do not
        // remeasure the RecyclerView.
        binding.recyclerAttendanceStaff.setHasFixedSize(true)

        // getting staff data
        staffListViewModel.getStaffListLiveData().observe(this) { response ->
            when (response) {

                // when response is loading
                is Response.Loading -> {}

                // when response is success
                is Response.Success -> {
                    // Any earlier server-error layout is hidden as soon as a successful response
                    // comes in.
                    binding.serverErrorLayout.serverError.visibility = View.GONE
                    response.data?.let { staffList ->
                        if (staffList.isNotEmpty()) {
                            staffLists = staffList
                            // A new adapter is built for every successful non-empty response, not
                            // updated in place.
                            val adapter = AdminStaffRecyclerAdapter(staffLists)
                            binding.recyclerAttendanceStaff.adapter = adapter
                            binding.recyclerAttendanceStaff.visibility = View.VISIBLE
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            binding.recyclerAttendanceStaff.visibility = View.GONE
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                        }
                    }
                }

                // when response is error
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    binding.recyclerAttendanceStaff.visibility = View.GONE

                    when {
                        // The error text acts as a code, matched without case: "internet" and
                        // "server" each show their own layout, and any other message is shown as a
                        // toast.
                        response.errorMassage.equals("internet", ignoreCase = true) -> {
                            binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                        }

                        response.errorMassage.equals("server", ignoreCase = true) -> {
                            binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                        }

                        else -> Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }

        // adding onClick listener on the button
        binding.btnAttendanceStaff.setOnClickListener {
            // A confirmation step; only the positive button goes on to submitAttendance, and the
            // dialog cannot be dismissed by tapping outside it.
            val builder = AlertDialog.Builder(this, R.style.DialogTheme)
            builder.setMessage(R.string.do_you_want_to_submit)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.yes) { _, _ ->

                // call function which will submit the attendance
                submitAttendance()
            }
            builder.setNegativeButton(R.string.no) { dialog, _ ->
                dialog.cancel()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    // function for submit attendance
    private fun submitAttendance() {
        // The progress dialog cannot be cancelled, so the user waits until the observer below
        // dismisses it.
        val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        //get array data from singleton
        staffArray = StaffAttendanceSingleton.getInstance().array!!
        // AbstractMap's toString form is sent, so a map with keys 3 and 7 becomes text like {3=x,
        // 7=y}.
        val schoolStaffAttendance: String = staffArray.toString()
        // The current value is captured before a new request, so the observer can tell a stale
        // result from a new one.
        val previousResult = submitAttendanceViewModel.submitAttendanceLiveData.value
        // Drops the observer left over from an earlier submission, so each result is handled by
        // only one observer.
        submitAttendanceViewModel.submitAttendanceLiveData.removeObservers(this)
        submitAttendanceViewModel.submitStaffAttendance(schoolStaffAttendance, strStaffTypeId)
        submitAttendanceViewModel.submitAttendanceLiveData.observe(this){ submitAttendance->
            if (previousResult != null && submitAttendance === previousResult) return@observe
            when (submitAttendance){

                // when response is loading
                is Response.Loading -> {}

                // when response is success
                is Response.Success -> {
                    submitAttendance.data?.let { attendanceList->
                        if (attendanceList.isNotEmpty()) {
                            // Only the first element decides the outcome, by comparing
                            // attendance_response with "true" regardless of case; an empty list
                            // shows no result dialog, but the progress dialog is still dismissed.
                            if (attendanceList[0].attendance_response.equals("true", ignoreCase = true)) {
                                val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme)
                                builder.setCancelable(false)
                                builder.setTitle(R.string.server_response)
                                builder.setMessage(R.string.attendance_submitted_successfully)
                                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                val dialog: androidx.appcompat.app.AlertDialog = builder.create()
                                dialog.show()
                            } else {
                                val builder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme)
                                builder.setCancelable(false)
                                builder.setTitle(R.string.server_response)
                                builder.setMessage(R.string.some_error_occurred_please_try_again)
                                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                val dialog: androidx.appcompat.app.AlertDialog = builder.create()
                                dialog.show()
                            }
                        }
                    }
                    // The local dialog values live inside the branches above, so this name refers
                    // to the progress dialog field.
                    dialog.dismiss()

                }
                // when response is error
                is Response.Error -> {
                    Toast.makeText(this, submitAttendance.errorMassage,Toast.LENGTH_SHORT).show()
                    // On failure only a toast is shown and the progress dialog closes; the shared
                    // map is kept for another attempt.
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Observes the staff-type LiveData for the whole activity lifetime, appending entries to the
     * parallel id and name lists and then giving the spinner an adapter built over the names.
     */
    private fun getStaffTypeData() {
        staffTypeViewModel.staffTypeLiveData.observe(this) { staffType ->
            when (staffType) {

                // when response is loading
                is Response.Loading -> {}

                // when response is success
                is Response.Success -> {
                    staffType.data?.let { staffTypeList ->
                        if (staffTypeList.isNotEmpty()) {
                            // Each success appends to the lists without clearing them first, so a
                            // repeated emission adds the same entries again.
                            val staffTypeListSize = staffTypeList.size
                            for (i in 0 until staffTypeListSize) {
                                // An entry's id and name are added together, only when both are
                                // non-null, so a spinner index maps back to its id.
                                staffTypeList[i].staff_type_id?.let { typeId ->
                                    staffTypeList[i].staff_type_name?.let {
                                        // Entries that lack either an id or a name are skipped
                                        // entirely, so spinner positions do not drift from id
                                        // positions.
                                        arrayStaffTypeId?.add(typeId)
                                        arrayStaffTypeName?.add(it)
                                    }
                                }
                            }
                            // fill data in staff type spinner
                            binding.spAttendanceStaffType.adapter = ArrayAdapter(
                                this,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayStaffTypeName!!
                            )
                        }
                    }
                }

                // when response is error
                is Response.Error -> {
                    // On error, the spinner still gets an adapter over any names already
                    // collected, which may be none.
                    binding.spAttendanceStaffType.adapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayStaffTypeName!!
                    )
                }
            }

        }
    }

    // handling toolbar back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button enabled in onCreate, and it closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // applying theme
    override fun getTheme(): Resources.Theme {
        // The framework calls this whenever it needs the theme; a stored value of 1 applies the
        // dark style, and any other value applies the default style, forced over the existing
        // attributes.
        val theme = super.getTheme()
        when {
            AppTheme(this).getTheme() == 1 -> theme.applyStyle(R.style.AppThemeDark, true)
            else -> theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    // clearing data from singleton when user leave activity
    override fun onBackPressed() {
        // Clears the shared map so the next opening of this screen starts without entries from
        // this visit.
        super.onBackPressed()
        staffArray = StaffAttendanceSingleton.getInstance().array!!
        staffArray.clear()
    }

    // clearing data from singleton when user destroy activity
    override fun onDestroy() {
        super.onDestroy()
        // Also clears the map when the activity ends through other paths, such as the up button
        // calling finish, so after a back press the map is cleared twice.
        staffArray = StaffAttendanceSingleton.getInstance().array!!
        staffArray.clear()
    }
}
