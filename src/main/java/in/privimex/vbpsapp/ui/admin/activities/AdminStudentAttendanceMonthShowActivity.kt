/*
 * Shows one student's attendance for a single month, which the user picks from twelve month tabs,
 * and opens on the current month. The class, section and student ids come from the launching
 * intent and are kept in fields. Every request passes them, with a two-digit month string, to
 * StudentAttendanceByMonthViewModel.getAttendanceByMonth. Results come back through
 * attendanceByMonthLiveData, whose observer in onCreate chooses which of the list, no-data,
 * no-internet and server-error views is visible and hides the progress bar. Each request runs in
 * the same order: setBackgroundColor highlights the tab, show() starts the bar, then getAttendance
 * hides the list and asks the view model.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.StudentAttendanceMonthRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminStudentAttendanceMonthShowBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStudentAttendanceResult
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentAttendanceByMonthViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The annotation names AppCompatActivity as the class that
 * Hilt_AdminStudentAttendanceMonthShowActivity extends, so this activity is an AppCompatActivity
 * that Hilt can inject into.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AdminStudentAttendanceMonthShowActivity : Hilt_AdminStudentAttendanceMonthShowActivity() {

    /**
     * View binding for the layout, assigned first in onCreate. Every method except getTheme reads
     * views through it, so none of them may run before that assignment.
     */
    private lateinit var binding: ActivityAdminStudentAttendanceMonthShowBinding
    /**
     * Activity-scoped view model. The request in getAttendance and the observed LiveData both go
     * through this one instance.
     */
    private lateinit var viewModel: StudentAttendanceByMonthViewModel
    /**
     * Rows last shown. It starts as an empty ArrayList, is replaced by each non-empty result, and
     * each tab click empties it before a new request.
     */
    private lateinit var attendanceLists: List<ErpStudentAttendanceResult>

    /**
     * Ids read once from the intent in onCreate and sent unchanged with every month request.
     * onCreate always overwrites these defaults before the first request.
     */
    private var strClassId = ""
    private var strSectionId = ""
    private var strStudentId = ""


    /**
     * Order matters here: views are bound, the intent ids are stored, and the observer is
     * registered, all before the first request. getAttendance sends the id fields as they stand,
     * so they must be read first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStudentAttendanceMonthShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing extra, and toString() on that null gives the
        // text "null". A missing id is therefore sent to the view model as "null".
        strClassId = intent.getStringExtra("class_id").toString()
        strSectionId = intent.getStringExtra("section_id").toString()
        strStudentId = intent.getStringExtra("student_id").toString()
        // Used only for the title. By the same toString() rule, a missing name appears on screen
        // as "null".
        val studentName = intent.getStringExtra("student_name").toString()

        binding.tvTitle.text = studentName
        // finish() closes this activity, so the user returns to the screen that started it.
        binding.ivBack.setOnClickListener {
            finish()
        }

        // An ArrayList, so the tab listeners' clear() calls can act on it even before any result
        // has arrived.
        attendanceLists = ArrayList()

        // ViewModelProvider keyed on this activity returns the same instance across configuration
        // changes. onCreate still runs again then, and it requests the current month again.
        viewModel = ViewModelProvider(this)[StudentAttendanceByMonthViewModel::class.java]

        // Rows are stacked vertically. setHasFixedSize tells RecyclerView that changes to the
        // adapter's contents do not change the view's own size.
        binding.recyclerStudentAttendanceMonth.layoutManager = LinearLayoutManager(this)
        binding.recyclerStudentAttendanceMonth.setHasFixedSize(true)

        // Every request is preceded by one show() call that turns the progress bar on, and each
        // outcome handled here turns it off. Response.Loading does nothing to the bar.
        viewModel.attendanceByMonthLiveData.observe(this){
            // The branch is picked by the subclass of Response delivered. observe(this) ties
            // delivery to the activity lifecycle: updates arrive only while it is started and stop
            // once it is destroyed.
            when(it){
                is Response.Loading -> {
                }
                is Response.Success -> {
                    // When data is null this block is skipped, and no view changes for that
                    // response.
                    it.data?.let {lists->
                        if (lists.isNotEmpty()) {
                            // The delivered list object is kept, so the next tab click clears this
                            // list.
                            attendanceLists = lists
                            // A new adapter is built for every non-empty result instead of
                            // updating the old one. getAttendance hid the list before the request,
                            // and the next line shows it again.
                            binding.recyclerStudentAttendanceMonth.adapter =
                                StudentAttendanceMonthRecyclerAdapter(attendanceLists)
                            binding.recyclerStudentAttendanceMonth.visibility = View.VISIBLE
                            // Views left visible by an earlier empty or failed month are hidden,
                            // so only the list remains.
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            // The no-internet and server-error layouts are hidden here.
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        } else {
                            // For an empty result the list stays hidden from getAttendance, and
                            // the no-data view is shown in its place.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    // The bar is turned off before the message is inspected, for every kind of
                    // error.
                    binding.progressBar.visibility = View.GONE
                    // The message is matched case-insensitively, so "Internet" or "INTERNET" also
                    // selects the no-internet view. This branch only makes views visible. The list
                    // stays hidden from getAttendance, and the no-data view keeps whatever state
                    // the last result left it in.
                    if (it.errorMassage.equals("internet", ignoreCase = true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    }
                    else if (it.errorMassage.equals("server", ignoreCase = true)) {
                        // The same case-insensitive matching applies to "server", which shows the
                        // server-error view.
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }
                    else {
                        // Any other message is shown as a short toast, with the text exactly as
                        // received.
                        Toast.makeText(
                            this@AdminStudentAttendanceMonthShowActivity,
                            it.errorMassage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // The "MM" pattern yields a zero-padded two-digit month, for example "03" in March, which
        // matches the keys used by setBackgroundColor and the tab listeners. Locale.ENGLISH keeps
        // the digits ASCII whatever the device locale.
        val sdf = SimpleDateFormat("MM", Locale.ENGLISH)
        // Date() is the current moment, and SimpleDateFormat formats it in the device's default
        // time zone. Near midnight at a month's end, the month chosen therefore depends on that
        // zone.
        val currentDate = Date()
        // Declared var because the tab listeners reassign it before each of their requests.
        var month = sdf.format(currentDate)
        // The current month's tab is highlighted before its data loads; for example, "03" selects
        // tvMar.
        setBackgroundColor(month)

        // This show() comes before getAttendance(). The observer hides the bar again.
        show()
        // First request of the screen, for the current month.
        getAttendance(month)

        // Each month tab follows the same order: record the month, empty the list, highlight the
        // tab, start the progress bar, then request.
        binding.tvJan.setOnClickListener {
            // January tab: "01" matches the first branch of setBackgroundColor and is also the
            // month sent with the request.
            month = "01"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvFeb.setOnClickListener {
            // Same sequence as January, with "02"; only the month string and the tab differ.
            month = "02"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvMar.setOnClickListener {
            // For March, "03". Clearing comes before the request, so the rows of the previous
            // month are emptied before the new answer arrives.
            month = "03"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvApr.setOnClickListener {
            month = "04"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvMay.setOnClickListener {
            month = "05"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvJun.setOnClickListener {
            // June sends "06", keeping the leading zero like every month below ten.
            month = "06"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvJul.setOnClickListener {
            month = "07"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvAug.setOnClickListener {
            month = "08"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvSep.setOnClickListener {
            // "09" keeps the leading zero, matching both the when key and the format produced by
            // the "MM" pattern in onCreate.
            month = "09"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvOct.setOnClickListener {
            month = "10"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvNov.setOnClickListener {
            // November sends "11". Two-digit months need no padding, so the string is the same as
            // the "11" key in setBackgroundColor.
            month = "11"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

        binding.tvDec.setOnClickListener {
            // December, "12", is the last of the twelve tabs. Each tab has its own listener with
            // the same body apart from this value.
            month = "12"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }

    }

    private fun getAttendance(month: String) {

        // The list is hidden before the request so the previous month's rows do not stay visible
        // under the new tab. The observer shows it again only for a non-empty Success.
        binding.recyclerStudentAttendanceMonth.visibility = View.GONE
        // Sends the stored ids with the chosen month. Nothing is returned here; the result arrives
        // later through attendanceByMonthLiveData.
        viewModel.getAttendanceByMonth(strClassId, strSectionId, strStudentId, month)

    }

    // Highlights the selected month tab and resets all the others
    private fun setBackgroundColor(month: String) {

        // Each branch sets all twelve tabs: the chosen one gets the button_pressed drawable and
        // the others a flat blackLight color. setBackgroundColor replaces any drawable a tab had,
        // which is how the previously chosen tab loses its highlight. The when has no else, so a
        // string outside "01" to "12" changes no tab.
        when(month){
            "01"->{
                // ContextCompat.getColor resolves blackLight through this activity's context. That
                // color value is then reused for every unselected tab in the branch.
                binding.tvJan.setBackgroundResource(R.drawable.button_pressed)
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "02"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundResource(R.drawable.button_pressed)
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "03"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundResource(R.drawable.button_pressed)
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "04"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundResource(R.drawable.button_pressed)
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "05"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundResource(R.drawable.button_pressed)
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "06"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundResource(R.drawable.button_pressed)
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "07"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundResource(R.drawable.button_pressed)
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "08"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundResource(R.drawable.button_pressed)
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "09"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundResource(R.drawable.button_pressed)
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "10"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundResource(R.drawable.button_pressed)
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "11"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundResource(R.drawable.button_pressed)
                binding.tvDec.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "12"->{
                binding.tvJan.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFeb.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMar.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvApr.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvMay.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvJul.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvAug.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSep.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvOct.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvNov.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                // In the "12" branch, tvDec is the only tab given the drawable.
                binding.tvDec.setBackgroundResource(R.drawable.button_pressed)
            }
        }

    }

    // Shows the progress bar; the response hides it again
    private fun show() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The framework calls this whenever the activity's theme is read. When AppTheme(this).theme
     * equals 1, AppThemeDark is applied; any other value applies AppTheme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()

        if (AppTheme(this).theme == 1){
            // applyStyle with force set to true lets the chosen style's attributes replace those
            // already in the theme. The style is applied again on every call.
            theme.applyStyle(R.style.AppThemeDark, true)
        }
        else{
            theme.applyStyle(R.style.AppTheme, true)
        }

        // Returns the same Theme object obtained from super, now carrying the applied style.
        return theme
    }

}
