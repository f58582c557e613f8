/*
 * Lets a teacher apply for leave: pick a leave type, a from date and a to date, write a reason,
 * confirm, and send it to the server as a form POST. Leave types arrive from
 * TeacherLeaveTypeViewModel as LiveData and fill two parallel lists, and the spinner's selected
 * position picks the id to send. The submit button checks the reason and connectivity, asks for
 * confirmation, then submitData shows a progress dialog, posts the fields and shows the server's
 * verdict. The two nested picker fragments write the chosen date back into the field whose id they
 * were given.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityTeacherLeaveApplyBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.TeacherLeaveTypeViewModel
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherLeaveApplyActivity : Hilt_TeacherLeaveApplyActivity(){

    /**
     * Supplies the school id, teacher id and teacher name sent with the request; the `!!` in
     * getParams throws if any of them is null.
     */
    @Inject lateinit var sessionManagement: SessionManagement

    private lateinit var binding: ActivityTeacherLeaveApplyBinding

    private lateinit var toolbar: Toolbar

    /**
     * Progress dialog created in submitData and dismissed by the response callbacks and in
     * onDestroy; it is lateinit, so onDestroy checks that it was initialized.
     */
    private lateinit var dialog: Dialog

    private lateinit var leaveTypeViewModel: TeacherLeaveTypeViewModel
    /**
     * Parallel to arrayLeaveTypeName: index i in both lists is the same leave type, and the
     * spinner position indexes both.
     */
    private var arrayLeaveTypeId: ArrayList<String>? = null
    private var arrayLeaveTypeName: ArrayList<String>? = null

    /**
     * Today's date as yyyy-MM-dd, set in onCreate; it is the default text of both date fields and
     * is also sent as leave_date.
     */
    private var currentDate: String = ""

    /**
     * Updated only by the spinner listener; until a selection is reported it keeps its initial
     * value, and that value is what gets posted.
     */
    private var strLeaveTypeId: String = ""

    /**
     * Keys for the POST parameters and the response JSON; KEY_FIELD is used only as the Bundle key
     * that carries a date field's view id into the picker fragments.
     */
    companion object {
        private const val JSON_LEAVE_APPLY_ARRAY = "teacher_leave_apply_array"
        private const val KEY_MSG = "msg"

        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_TEACHER_ID = "teacher_id"
        private const val KEY_LEAVE_TYPE_ID = "leave_type_id"
        private const val KEY_FIELD = "field"
        private const val KEY_LEAVE_FROM = "leave_from"
        private const val KEY_LEAVE_TO = "leave_to"
        private const val KEY_LEAVE_REASON = "leave_reason"
        private const val KEY_LEAVE_STATUS = "leave_status"
        private const val KEY_LEAVE_DATE = "leave_date"
        private const val KEY_APPLIED_BY = "applied_by"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherLeaveApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //region Toolbar
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.text = getString(R.string.apply_for_leave)
        toolbarBack.setOnClickListener {
            finish()
        }
        //endregion

        val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val c = Calendar.getInstance().time

        currentDate = df.format(c)

        // A ViewModel obtained this way outlives configuration changes, so the leave-type data is
        // not tied to one Activity instance.
        leaveTypeViewModel = ViewModelProvider(this).get(TeacherLeaveTypeViewModel::class.java)

        // Both lists must exist before getLeaveTypeData runs, because its observer appends to them
        // and passes the names list to the adapter with `!!`.
        arrayLeaveTypeName = ArrayList()
        arrayLeaveTypeId = ArrayList()

        getLeaveTypeData()

        binding.spLeaveApplyType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // pos is valid for arrayLeaveTypeId because the adapter is built from
                // arrayLeaveTypeName, which receives its entries in the same order.
                strLeaveTypeId = arrayLeaveTypeId?.get(pos).toString()
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        // Both fields start at today, so only the reason can be left empty; it is the only field
        // the button checks.
        binding.etLeaveApplyFrom.setText(currentDate)
        binding.etLeaveApplyTo.setText(currentDate)

        binding.etLeaveApplyFrom.setOnClickListener {
            showDatePickerDialogFrom(binding.etLeaveApplyFrom)
        }

        binding.etLeaveApplyTo.setOnClickListener {
            showDatePickerDialogTo(binding.etLeaveApplyTo)
        }

        binding.btnLeaveApply.setOnClickListener {
            // when(true) runs the first branch whose condition is true: an empty reason shows an
            // error dialog, and any other reason goes on to the connectivity check.
            when (true) {
                (binding.etLeaveApplyReason.text.toString() == "") -> {
                    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
                    builder.setCancelable(false)
                    builder.setTitle(R.string.error)
                    builder.setMessage(R.string.please_fill_all_the_fields)
                    builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    val dialog = builder.create()
                    dialog.show()
                }
                else -> {
                    // Connectivity is checked before the confirmation dialog, and submitData runs
                    // only when the user taps Yes.
                    if (NetworkUtils.isInternetAvailable(this)) {
                        //region run if no field is blank
                        val builder = android.app.AlertDialog.Builder(this, R.style.DialogTheme)
                        builder.setMessage(R.string.do_you_want_to_submit)
                        builder.setCancelable(false)
                        builder.setPositiveButton(R.string.yes) { _, _ ->
                            //region submit the data
                            submitData()
                            //endregion
                        }
                        builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
                        val alertDialog = builder.create()
                        alertDialog.show()
                        //endregion

                    } else Toast.makeText(this,"No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    private fun submitData() {
        // The progress dialog is not cancelable, so the screen stays blocked until a callback
        // dismisses it; it is kept in the field so that both callbacks and onDestroy can reach it.
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        // The field values are read once, here, and captured by getParams, so edits made while the
        // request is in flight are not sent.
        val strDateFrom = binding.etLeaveApplyFrom.text.toString().trim()
        val strDateTo = binding.etLeaveApplyTo.text.toString().trim()
        val strReason = binding.etLeaveApplyReason.text.toString().trim()

        val stringRequest: StringRequest =
            object : StringRequest(Request.Method.POST,
                "https://erp-api.example/api_new/erp_teacher_leave_apply.php", { response ->
                    try {
                        // Expects an object whose teacher_leave_apply_array holds at least one
                        // object; only element 0 is read, and its msg is compared to "true"
                        // ignoring case.
                        val jsonPObj = JSONObject(response)
                        val jsonPArr = jsonPObj.getJSONArray(JSON_LEAVE_APPLY_ARRAY)
                        val jsonCObj = jsonPArr.getJSONObject(0)
                        if (jsonCObj.getString(KEY_MSG).equals("true", ignoreCase = true)) {
                            val builder1 = AlertDialog.Builder(this, R.style.DialogTheme)
                            builder1.setCancelable(false)
                            builder1.setTitle(R.string.server_response)
                            builder1.setMessage(R.string.sent_successfully)
                            builder1.setPositiveButton(R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                // Finishing only after the user acknowledges success returns them
                                // to the previous screen; on failure they stay here and can submit
                                // again.
                                finish()
                            }
                            val dialog1 = builder1.create()
                            dialog1.show()
                        } else {
                            val builder1 = AlertDialog.Builder(this, R.style.DialogTheme)
                            builder1.setCancelable(false)
                            builder1.setTitle(R.string.server_response)
                            builder1.setMessage(R.string.some_error_occurred_please_try_again)
                            builder1.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            val dialog1 = builder1.create()
                            dialog1.show()
                        }
                    } catch (e: Exception) {
                        // A parse failure, for example a missing array or msg key, is only logged:
                        // no result dialog appears, but the progress dialog below is still
                        // dismissed.
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }, {
                    // A network or server error only closes the progress dialog and shows the user
                    // no message.
                    dialog.dismiss()
                }) {
                // Volley calls this when it builds the POST body, which is form-encoded from this
                // map; leave_status is always "pending", and applied_by comes from the
                // "teacherName" entry of the session details.
                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                    params[KEY_TEACHER_ID] = sessionManagement.teacherId!!
                    params[KEY_LEAVE_TYPE_ID] = strLeaveTypeId
                    params[KEY_LEAVE_FROM] = strDateFrom
                    params[KEY_LEAVE_TO] = strDateTo
                    params[KEY_LEAVE_REASON] = strReason
                    params[KEY_LEAVE_STATUS] = "pending"
                    params[KEY_LEAVE_DATE] = currentDate
                    params[KEY_APPLIED_BY] = sessionManagement.userDetails["teacherName"]!!

                    return params
                }

            }
        // Timeout of 60000 ms, i.e. 60 seconds, and no retries: retry rethrows the error, and
        // Volley then delivers it to the error listener above after the first failure.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 60000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                throw error ?: VolleyError()
            }
        })
        // The request goes onto the shared queue, and Volley delivers its callbacks on the main
        // thread, so they can touch dialogs and views directly.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }



    private fun getLeaveTypeData() {
        // Observed with the Activity as lifecycle owner, so callbacks arrive only while the screen
        // is at least started; Loading is ignored.
        leaveTypeViewModel.getLeaveTypeLiveData().observe(this) { loginResponse ->
            when(loginResponse) {
                is Response.Loading ->{
                }

                is Response.Success -> {
                    // When the data is null or empty, no adapter is set and the spinner stays
                    // empty.
                    if (loginResponse.data != null && loginResponse.data.isNotEmpty()) {

                        // A leave type's id and name are appended together, only when both are
                        // non-null, so position i in both lists points at the same leave type.
                        for (i in loginResponse.data.indices) {
                            loginResponse.data[i].leave_type_id?.let { typeId ->
                                loginResponse.data[i].leave_type_name?.let {
                                    arrayLeaveTypeId?.add(typeId)
                                    arrayLeaveTypeName?.add(it)
                                }
                            }
                        }

                        // The adapter is set once every pair has been added, so its positions line
                        // up with arrayLeaveTypeId.
                        binding.spLeaveApplyType.adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            arrayLeaveTypeName!!
                        )
                    }
                }

                is Response.Error -> {
                    // On error the spinner gets an adapter over whatever the names list holds at
                    // that time, which is empty unless an earlier Success filled it.
                    binding.spLeaveApplyType.adapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayLeaveTypeName!!
                    )
                }

            }

        }
    }


    private fun showDatePickerDialogFrom(etFrom: EditText) {
        val newFragment = DatePickerFragmentFrom(etFrom)
        // Both pickers use the same fragment tag. The tag only labels the dialog, and each picker
        // writes to the field of the EditText it was given.
        newFragment.show(supportFragmentManager, "datePicker")
    }

    private fun showDatePickerDialogTo(etTo: EditText) {
        val newFragment = DatePickerFragmentTo(etTo)
        newFragment.show(supportFragmentManager, "datePicker")
    }


    /**
     * The no-argument constructor is the one the system uses when it re-creates the fragment, and
     * the arguments restore the field id in that case.
     */
    class DatePickerFragmentFrom() : DialogFragment(), DatePickerDialog.OnDateSetListener {

        // The field's id is kept in the arguments, so a picker that the system rebuilds writes
        // into the rebuilt screen's field.
        constructor(etFrom: EditText) : this() {
            arguments = Bundle().apply { putInt(KEY_FIELD, etFrom.id) }
        }

        private val etFrom get() = requireActivity().findViewById<EditText>(requireArguments().getInt(KEY_FIELD))

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The picker always opens on today's date, whatever date the field currently shows.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            return DatePickerDialog(requireActivity(), this, year, month, day)
        }
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            // The picker's month is zero-based, hence +1, and nothing is zero-padded: year 2030,
            // month index 2 and day 5 give "2030-3-5".
            etFrom.setText("$year-${month + 1}-$dayOfMonth")
        }
    }

    class DatePickerFragmentTo() : DialogFragment(), DatePickerDialog.OnDateSetListener {

        // The field's id is kept in the arguments, so a picker that the system rebuilds writes
        // into the rebuilt screen's field.
        constructor(etTo: EditText) : this() {
            arguments = Bundle().apply { putInt(KEY_FIELD, etTo.id) }
        }

        private val etTo get() = requireActivity().findViewById<EditText>(requireArguments().getInt(KEY_FIELD))

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            return DatePickerDialog(requireActivity(), this, year, month, day)
        }
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            // Same text format as the from picker, written into the to field.
            etTo.setText("$year-${month + 1}-$dayOfMonth")
        }
    }

    /**
     * AppTheme(this).theme equal to 1 selects the dark style and any other value the default one;
     * applyStyle with force true lets the chosen style override attributes already set on the
     * theme.
     */
    override fun getTheme(): Resources.Theme {
        val resources = super.getTheme()
        val appTheme = AppTheme(this)
        if (appTheme.theme == 1) {
            resources.applyStyle(R.style.AppThemeDark, true)
        } else {
            resources.applyStyle(R.style.AppTheme, true)
        }
        return resources
    }

    override fun onDestroy() {
        // Dismissing a dialog that is still showing before the Activity is destroyed keeps its
        // window from outliving the Activity.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

}
