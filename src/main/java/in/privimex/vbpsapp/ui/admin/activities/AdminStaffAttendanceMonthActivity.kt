/*
 * Lets an admin pick a staff type and then one staff member, and opens the monthly attendance
 * screen for that choice. Staff types arrive through the type view model's LiveData and fill the
 * first spinner. Choosing a type clears the staff selection and asks the staff view model for that
 * type's list, whose LiveData fills the second spinner. Both spinners read from pairs of parallel
 * id and name lists, where one position means one entry. The button passes the selected type id,
 * staff id and staff name on as intent extras.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminStaffAttendanceMonthBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStaffArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.AdminStaffTypeViewModel
import `in`.privimex.vbpsapp.viewmodels.StaffListViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStaffAttendanceMonthActivity : Hilt_AdminStaffAttendanceMonthActivity() {
    @Inject
    lateinit var sessionManagement: SessionManagement

    private lateinit var binding : ActivityAdminStaffAttendanceMonthBinding
    private lateinit var staffTypeViewModel: AdminStaffTypeViewModel
    private lateinit var staffViewModel: StaffListViewModel
    /**
     * Type names and ids are parallel lists: index i in one always matches index i in the other.
     * They stay null until onCreate assigns them, and the later !! uses depend on that.
     */
    private var arrayStaffTypeName: ArrayList<String>? = null
    private var arrayStaffTypeId: ArrayList<String>? = null
    /**
     * Staff names and ids are kept in parallel in the same way. Both lists are emptied on each
     * staff type change.
     */
    private var arrayStaffName: ArrayList<String>? = null
    private var arrayStaffId: ArrayList<String>? = null
    private lateinit var staffLists: List<ErpStaffArray>
    private lateinit var toolbar: Toolbar
    /**
     * Current selections, which the button forwards. A staff type change resets the staff id and
     * name to empty strings.
     */
    private var strStaffTypeId = ""
    private var strStaffId = ""
    private var strStaffName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStaffAttendanceMonthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setting toolbar
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.text = getString(R.string.attendance_by_month)
        toolbarBack.setOnClickListener { finish() }

        // Scoping the providers to this activity keeps the same view model instances across
        // configuration changes.
        staffTypeViewModel = ViewModelProvider(this)[AdminStaffTypeViewModel::class.java]
        staffViewModel = ViewModelProvider(this)[StaffListViewModel::class.java]

        arrayStaffTypeName = ArrayList()
        arrayStaffTypeId = ArrayList()
        arrayStaffName = ArrayList()
        arrayStaffId = ArrayList()
        // Must be an ArrayList, because the type listener casts it to ArrayList in order to clear
        // it.
        staffLists = ArrayList()
        // Only attaches the type observer, so it must run after the type lists above exist, since
        // the observer appends to them.
        getStaffTypeData()

        binding.spStaffAttendanceByMonthType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position is matched against arrayStaffTypeId, filled in pairs with the
                    // names, so the spinner label and the id sent to the server agree.
                    strStaffTypeId = arrayStaffTypeId?.get(position).toString()
                    (staffLists as ArrayList<ErpStaffArray>).clear()
                    // drop the previous type's staff before loading the new list
                    arrayStaffId?.clear()
                    arrayStaffName?.clear()
                    // Resets the staff id and name so an id from the previous type is not
                    // forwarded before a new staff member is picked.
                    strStaffId = ""
                    strStaffName = ""
                    // The reply comes back through staffListLiveData, observed below.
                    staffViewModel.getStaffList(strStaffTypeId)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

        binding.spStaffAttendanceByMonthStaff.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Staff ids and names are added together, only when both are non-null, so a
                    // position gives one person's id and name.
                    strStaffId = arrayStaffId?.get(position).toString()
                    strStaffName = arrayStaffName?.get(position).toString()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

        // The staff spinner is hidden for every emission. It stays hidden while Loading and also
        // stays hidden on a Success whose data is null.
        staffViewModel.staffListLiveData.observe(this) { response ->
            binding.spStaffAttendanceByMonthStaff.visibility = View.GONE
            when (response) {
                is Response.Error -> {
                    // On error the spinner shows whatever names the list already holds. After a
                    // type change that list is empty.
                    binding.spStaffAttendanceByMonthStaff.adapter = ArrayAdapter(
                        this@AdminStaffAttendanceMonthActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayStaffName!!
                    )
                    binding.spStaffAttendanceByMonthStaff.visibility = View.VISIBLE
                }

                is Response.Loading -> {}

                is Response.Success -> {
                    val data = response.data
                    data?.let {
                        // An empty list skips the adapter reset. The spinner is still shown with
                        // its previous adapter, whose backing list was cleared on the type change.
                        if (it.isNotEmpty()) {


                            for (i in it.indices) {
                                // Entries without both an id and a name are skipped. For example,
                                // three staff with one missing a name produce two spinner rows and
                                // two ids.
                                it[i].let { staffLists ->
                                    staffLists.staff_id?.let { it1 ->
                                        staffLists.staff_name?.let { it2 ->
                                            arrayStaffId?.add(it1)
                                            arrayStaffName?.add(it2)
                                        }
                                    }
                                }
                            }
                            // A fresh adapter over the same list makes the spinner show the
                            // appended names.
                            binding.spStaffAttendanceByMonthStaff.adapter = ArrayAdapter(
                                this@AdminStaffAttendanceMonthActivity,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayStaffName!!
                            )
                        }
                        binding.spStaffAttendanceByMonthStaff.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The three extras are read by AdminStaffAttendanceMonthShowActivity under these keys.
        // FLAG_ACTIVITY_NEW_TASK is added to the launch.
        binding.btnStaffAttendanceByMonth.setOnClickListener {
            val intent = Intent(
                this,
                AdminStaffAttendanceMonthShowActivity::class.java
            )
            intent.putExtra("staff_type_id", strStaffTypeId)
            intent.putExtra("staff_id", strStaffId)
            intent.putExtra("staff_name", strStaffName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

    }

    private fun getStaffTypeData() {
        // Each Success appends to the type lists without clearing them first, so the entries
        // accumulate across emissions.
        staffTypeViewModel.staffTypeLiveData.observe(this) { response ->
            when (response) {
                is Response.Error -> {
                    // On error the spinner is still given an adapter, which holds only the names
                    // gathered so far, or none.
                    binding.spStaffAttendanceByMonthType.adapter = ArrayAdapter(
                        this@AdminStaffAttendanceMonthActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayStaffTypeName!!
                    )
                }
                is Response.Loading -> {

                }
                is Response.Success -> {
                    response.data?.let { strStaffTypes ->
                        if (strStaffTypes.isNotEmpty()) {
                            for (i in strStaffTypes.indices) {
                                strStaffTypes[i].let {
                                    val staffTypeId = it.staff_type_id
                                    val staffTypeName = it.staff_type_name
                                    // Adding an entry only when both fields are present keeps the
                                    // id and name lists the same length. Spinner positions depend
                                    // on that.
                                    if (staffTypeId != null && staffTypeName != null) {
                                        arrayStaffTypeId?.add(staffTypeId)
                                        arrayStaffTypeName?.add(staffTypeName)
                                    }
                                }
                            }
                            binding.spStaffAttendanceByMonthType.adapter = ArrayAdapter(
                                this@AdminStaffAttendanceMonthActivity,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayStaffTypeName!!
                            )
                        }
                    }

                }
            }
        }
    }
    /**
     * Styles are layered onto the theme each time it is requested. A stored AppTheme value of 1
     * selects AppThemeDark, and every other value selects AppTheme. Passing true to applyStyle
     * lets the style overwrite attributes that are already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()

        when(AppTheme(this).theme) {
            1 -> {
                theme.applyStyle(R.style.AppThemeDark, true)
            }
            else -> {
                theme.applyStyle(R.style.AppTheme, true)
            }
        }

        return theme
    }
}
