/*
 * Shows one staff member's attendance for a chosen month. onCreate reads the staff ids and name
 * from the launching intent and registers an observer on the view model's month LiveData. It then
 * requests the current month straight away. Each of the twelve month tabs reruns the same
 * sequence: highlight its tab, show the progress bar, hide the list and ask the view model for
 * that month. The observer then fills the RecyclerView with a fresh adapter, or shows the no-data,
 * no-internet or server-error layout, or a toast. The month travels as a two-digit string from
 * "01" to "12", which both the highlight switch and the request use.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.StaffAttendanceMonthRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminStaffAttendanceMonthShowBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceResult
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StaffAttendanceByMonthViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Extends the Hilt base class paired with the annotation, so Hilt's injection for this activity
 * runs inside super.onCreate, before any later line of onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AdminStaffAttendanceMonthShowActivity : Hilt_AdminStaffAttendanceMonthShowActivity() {

    /**
     * Assigned in onCreate before any view is touched; show, getAttendance and setBackgroundColor
     * reach views only through it, so they can run only after onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityAdminStaffAttendanceMonthShowBinding
    /**
     * Obtained from ViewModelProvider, so a recreated activity gets back the same instance; its
     * LiveData is where every result in this screen comes from.
     */
    private lateinit var viewModel: StaffAttendanceByMonthViewModel
    /**
     * Holds the rows behind the current adapter: an empty ArrayList from onCreate until a
     * non-empty Success replaces it with the response list.
     */
    private lateinit var attendanceLists: List<ErpStaffAttendanceResult>
    /**
     * Staff type id from the intent, sent unchanged as the first argument of every month request.
     */
    private var strStaffTypeId = ""
    /**
     * Staff id from the intent, passed beside the type id on each request.
     */
    private var strStaffId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStaffAttendanceMonthShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing key, and toString() on that null gives the
        // text "null", so a missing extra reaches the view model as that four-letter string rather
        // than an empty one.
        strStaffTypeId = intent.getStringExtra("staff_type_id").toString()
        strStaffId = intent.getStringExtra("staff_id").toString()
        // The name is used only as the screen title; a missing extra shows the word "null" there,
        // by the same toString() rule.
        val strStaffName = intent.getStringExtra("staff_name").toString()
        binding.tvTitle.text = strStaffName

        // finish() ends only this activity and returns to whatever screen started it.
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Starts the field as a real ArrayList so a month tap can clear it even before the first
        // response has arrived.
        attendanceLists = ArrayList()
        // Created after super.onCreate so Hilt's injection has already run; the observer below
        // attaches to this same instance.
        viewModel = ViewModelProvider(this)[StaffAttendanceByMonthViewModel::class.java]
        // The default LinearLayoutManager orientation is vertical, so rows stack top to bottom.
        binding.recyclerStaffAttendanceMonth.layoutManager = LinearLayoutManager(this)
        // Tells the RecyclerView its own size does not depend on how many rows the adapter has, so
        // changes to the rows do not make it relayout its parent.
        binding.recyclerStaffAttendanceMonth.setHasFixedSize(true)

        // The observer is registered before the first getAttendance() call, and it is bound to
        // this activity's lifecycle. A ViewModel that survives a rotation can send its last value
        // to the new observer, which then hides the progress bar.
        viewModel.attendanceByMonthLiveData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val data = response.data
                    // A Success that carries null data neither hides the progress bar nor changes
                    // any view, so the bar stays visible until another response arrives.
                    if (data != null) {
                        // An empty list counts as no attendance for the month, not as an error:
                        // the recycler, left hidden by getAttendance, stays hidden and the no-data
                        // layout is shown instead.
                        if (data.isNotEmpty()) {
                            // The response list now backs attendanceLists, so the next month tap
                            // clears this list in place.
                            attendanceLists = data
                            // A new adapter is built for each non-empty response instead of
                            // updating the old one, so no notify call is needed; the previous
                            // adapter is simply dropped.
                            val adapter =
                                StaffAttendanceMonthRecyclerAdapter(attendanceLists)
                            binding.recyclerStaffAttendanceMonth.adapter = adapter
                            // getAttendance hid the list before the request, and this branch is
                            // the only place that makes it visible again.
                            binding.recyclerStaffAttendanceMonth.visibility = View.VISIBLE
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        } else {
                            // The no-data layout shown here stays up until a later non-empty
                            // Success hides it; nothing else in this class hides it.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    // The progress bar is hidden before the error is shown. A later Success
                    // hides the no-internet and server-error layouts shown here.
                    binding.progressBar.visibility = View.GONE
                    // The error text is compared without regard to case, so "Internet" or
                    // "INTERNET" selects the no-internet layout; only the whole word matches, so a
                    // message such as "no internet" falls through to the toast.
                    if (response.errorMassage.equals("internet", ignoreCase = true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (response.errorMassage.equals("server", ignoreCase = true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        // Any other message is shown as it came, in a short toast, and no layout
                        // visibility changes.
                        Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The device clock is read once, when onCreate runs, so the starting month is fixed until
        // the activity is created again.
        val date = Date()
        // The pattern MM always yields two digits, for example "03" for March, which is the exact
        // form setBackgroundColor's branches and the month listeners use; the fixed locale keeps
        // the digits in the ASCII form those strings are written in, whatever the device language.
        val outputSdf = SimpleDateFormat("MM", Locale.ENGLISH)
        // A var because every month listener below captures it and writes the tapped month into it
        // before using it.
        var month = outputSdf.format(date)

        // The tab highlight is set first, then the progress bar is turned on, then the request
        // goes out. The response then hides the bar again.
        setBackgroundColor(month)
        show()
        getAttendance(month)

        // Each of the twelve listeners repeats the startup sequence with its own fixed month
        // string; tapping the month already shown still sends a new request.
        binding.tvJan.setOnClickListener {
            // The clear on the next line empties, in place, the list the shown adapter was built
            // from; getAttendance then hides the recycler until new rows arrive.
            month = "01"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }
        binding.tvFeb.setOnClickListener {
            month = "02"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }
        binding.tvMar.setOnClickListener {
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
            month = "11"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }
        // December follows the same four steps; the twelve listeners differ only in the string
        // they write into month.
        binding.tvDec.setOnClickListener {
            month = "12"
            (attendanceLists as ArrayList).clear()
            setBackgroundColor(month)
            show()
            getAttendance(month)
        }
    }

    /**
     * Hides the old month's rows and asks the view model for the given month; the result comes
     * back only through the LiveData observed in onCreate, not as a return value.
     */
    private fun getAttendance(month: String) {
        binding.recyclerStaffAttendanceMonth.visibility = View.GONE
        // Arguments go as type id, staff id, month, all strings; here month is always one of "01"
        // to "12", from the formatter or a listener.
        viewModel.getAttendanceByMonth(strStaffTypeId, strStaffId, month)
    }

    /**
     * Highlights one tab: the chosen month gets the button_pressed drawable and each of the other
     * eleven gets a solid blackLight color, which also removes the drawable an earlier call left
     * on it. Example: "07" puts the drawable on tvJul and the color on tvJan to tvJun and tvAug to
     * tvDec. A string outside "01" to "12" matches no branch and leaves every tab as it was.
     */
    private fun setBackgroundColor(month: String) {
        // Each branch sets all twelve tabs, because the previous highlight could be on any of
        // them.
        when (month) {
            "01" -> {
                binding.tvJan.setBackgroundResource(R.drawable.button_pressed)
                // ContextCompat.getColor turns the resource id into an ARGB int; passing
                // R.color.blackLight straight to setBackgroundColor would use the id number itself
                // as the color.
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
            "02" -> {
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
            "03" -> {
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
            "04" -> {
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
            "05" -> {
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
            "06" -> {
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
            "07" -> {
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
            "08" -> {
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
            "09" -> {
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
            "10" -> {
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
            "11" -> {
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
            "12" -> {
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
                binding.tvDec.setBackgroundResource(R.drawable.button_pressed)
            }
        }
    }

    // Shows the progress bar
    private fun show() {
        // show() is called before each getAttendance() request; the Success or Error response
        // hides the bar again.
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new AppTheme and reads its current setting, then layers a style onto the
     * theme from super; passing true to applyStyle lets the style's values replace attributes the
     * theme already has. No view is touched here.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        // Only the value 1 selects the dark style; any other value gets the default AppTheme
        // style.
        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        // The Theme object from super is returned after being changed in place, not a copy.
        return theme
    }
}
