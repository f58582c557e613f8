/*
 * Lets an admin choose a staff type and a date, then opens AdminStaffAttendanceDateShowActivity
 * with both as extras. onCreate fills the date field with today and starts observing staff-type
 * data from the ViewModel. Each successful load fills two parallel lists, and the names back the
 * spinner. Picking a spinner item copies the id at the same index into strStaffTypeId. Tapping the
 * date field shows DatePickerFragment, which writes the chosen date back into that field.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminStaffAttendanceDateBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStaffTypeArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.AdminStaffTypeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects sessionManagement through the generated base class before onCreate's body runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AdminStaffAttendanceDateActivity : Hilt_AdminStaffAttendanceDateActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var binding: ActivityAdminStaffAttendanceDateBinding
    private lateinit var staffTypeViewModel: AdminStaffTypeViewModel
    /**
     * Spinner labels. arrayStaffTypeId holds the matching ids at the same indexes, so the two
     * lists must always grow together.
     */
    private var arrayStaffTypeName: ArrayList<String>? = null
    private var arrayStaffTypeId: ArrayList<String>? = null
    /**
     * Stays empty until the spinner reports a selection. If no staff types are listed, the button
     * sends an empty id.
     */
    private var strStaffTypeId:String = ""
    private var currentDate:String = ""

    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * A stored AppTheme value of 1 selects the dark style, and any other value selects the default
     * style. applyStyle with force true lets these attributes override the base theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdminStaffAttendanceDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val btnBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        title.text = getString(R.string.attendance_by_date)

        btnBack.setOnClickListener {
            finish()
        }

        // Gives a zero-padded year-month-day string. Locale.US keeps the digits ASCII on any
        // device locale.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        currentDate = simpleDate.format(Date())

        arrayStaffTypeName = ArrayList()
        arrayStaffTypeId = ArrayList()

        staffTypeViewModel = ViewModelProvider(this)[AdminStaffTypeViewModel::class.java]
        // The observer is registered after both lists exist, because its callbacks call add on
        // them.
        getStaffTypeData()

        binding.spStaffAttendanceByDateType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // The position indexes the id list directly; ids and names are added in pairs.
                strStaffTypeId = arrayStaffTypeId?.get(position).toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        binding.etStaffAttendanceByDate.setText(currentDate)
        binding.etStaffAttendanceByDate.setOnClickListener {
            showDatePickerDialog(binding.etStaffAttendanceByDate)
        }

        binding.btnStaffAttendanceByDate.setOnClickListener {
            // The field text is sent as shown, so it may be today's padded value or a picker value
            // without padding.
            val strDate = binding.etStaffAttendanceByDate.text.toString().trim()
            val notifyIntent = Intent(this@AdminStaffAttendanceDateActivity, AdminStaffAttendanceDateShowActivity::class.java)
            notifyIntent.putExtra("staff_type_id", strStaffTypeId)
            notifyIntent.putExtra("date",strDate)
            // With NEW_TASK, the results screen may open in a separate task, depending on its
            // launch settings.
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(notifyIntent)
        }
    }

    private fun showDatePickerDialog(etDate: EditText) {
        val newFragment = DatePickerFragment(etDate)

        newFragment.show(supportFragmentManager, "datePicker")
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so the field
     * reference travels only as an argument.
     */
    class DatePickerFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {

        // The field's id is kept in the arguments, so a picker that the system rebuilds writes
        // into the rebuilt screen's field.
        constructor(etDate: EditText) : this() {
            arguments = Bundle().apply { putInt(KEY_FIELD, etDate.id) }
        }

        /**
         * Looks up the field again in the current host activity on every access, so it needs the
         * fragment to be attached.
         */
        private val etDate get() = requireActivity().findViewById<EditText>(requireArguments().getInt(KEY_FIELD))

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // The picker always opens on today's date, not on the date already in the field.
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            return DatePickerDialog(requireActivity(), this, year, month, day)
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // DatePicker months run from 0, hence the +1. Month and day are not padded, so picking
            // the 5th of the third month gives year-3-5.
            etDate.setText("$year-${month+1}-$day")
        }

    }

    private fun getStaffTypeData() {
        // Observing with the activity as owner delivers updates only while the screen is active,
        // and removes the observer when it is destroyed.
        staffTypeViewModel.staffTypeLiveData.observe(this) {
            when (it) {
                is Response.Error -> {
                    // On error, the spinner shows whatever names are already collected, which is
                    // an empty list if no load has succeeded.
                    val adapter: ArrayAdapter<*> =
                        ArrayAdapter(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            arrayStaffTypeName!!
                        )
                    binding.spStaffAttendanceByDateType.adapter = adapter
                }
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val response: List<ErpStaffTypeArray>? = it.data
                    // A null or empty result leaves the spinner adapter as it was.
                    if (response != null && response.isNotEmpty()) {
                        // New entries are appended to the existing lists, and nothing clears those
                        // lists first.
                        for (i in response.indices) {

                            // Id and name are added together, only when both are non-null.
                            val staffTypeId = response[i].staff_type_id
                            val staffTypeName = response[i].staff_type_name
                            if (staffTypeId != null && staffTypeName != null) {
                                arrayStaffTypeId?.add(staffTypeId)
                                arrayStaffTypeName?.add(staffTypeName)
                            }
                        }

                        val adapter: ArrayAdapter<*> =
                            ArrayAdapter(
                                this,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayStaffTypeName!!
                            )
                        binding.spStaffAttendanceByDateType.adapter = adapter
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Argument key for the date field's view id, used when the dialog is rebuilt.
         */
        private const val KEY_FIELD = "field"
    }
}
