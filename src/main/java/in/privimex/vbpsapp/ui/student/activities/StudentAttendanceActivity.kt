/*
 * Shows a student's attendance records for one month at a time, picked from twelve month tabs, in
 * a vertical list. onCreate sets up the views and registers an observer on the view model's
 * attendance LiveData. It then requests the current month, and every tab click repeats the same
 * steps for its own month key. Each request hides the list and shows the spinner. The observer
 * later turns the spinner off and shows the list, a no-data layout, an internet or server error
 * layout, or a toast. The month key is a two-digit string from "01" to "12", used for both tab
 * highlighting and the request, while getTheme picks a dark or normal style.
 */
package `in`.privimex.vbpsapp.ui.student.activities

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
import `in`.privimex.vbpsapp.adapters.AttendanceRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentAttendanceBinding
import `in`.privimex.vbpsapp.models.home.ErpAttendanceResult
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.StudentAttendanceViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class StudentAttendanceActivity : Hilt_StudentAttendanceActivity() {

    /**
     * Set by Hilt during super.onCreate; because it is lateinit, reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * Assigned right after super.onCreate; show, getAttendance and setBackgroundColor all go
     * through it, so none of them may run before that assignment.
     */
    lateinit var binding: ActivityStudentAttendanceBinding
    /**
     * Obtained from a ViewModelProvider scoped to this activity, so the same instance and its
     * LiveData value survive a configuration change such as rotation.
     */
    private lateinit var viewModel: StudentAttendanceViewModel
    /**
     * Starts as an empty ArrayList and is replaced by the server list on each non-empty success;
     * it holds what the current adapter displays.
     */
    private lateinit var attendanceLists: List<ErpAttendanceResult>

    /**
     * The order matters: the binding must exist before any view is touched, the list must be set
     * before a tab listener can run, and the observer must be registered; only then is the first
     * month requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStudentAttendanceBinding.inflate(layoutInflater)
        // The inflated root becomes the content view, so every view below is reached through
        // binding rather than findViewById.
        setContentView(binding.root)

        binding.tvTitle.text = getString(R.string.attendance)

        // The back arrow just finishes the activity, returning no result to the caller.
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Gives the lateinit field a value, so a tab click before any successful response does not
        // read an uninitialized property.
        attendanceLists = ArrayList()

        viewModel = ViewModelProvider(this)[StudentAttendanceViewModel::class.java]

        // A LinearLayoutManager with default settings lays the attendance rows out in one vertical
        // column.
        binding.recyclerAttendance.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself when items change.
        binding.recyclerAttendance.setHasFixedSize(true)

        // The observer is tied to this activity's lifecycle: callbacks run on the main thread only
        // while the activity is at least started, and the observer is removed on destroy. A newly
        // active observer also receives the latest value the LiveData already holds.
        viewModel.attendanceLiveData.observe(this) {
            // Loading does nothing here because show() has already turned the spinner on before
            // each request; only the Success and Error branches turn it off.
            when (it) {

                is Response.Loading -> {}

                is Response.Success -> {
                    // When data is null, nothing in this branch runs, so the progress bar keeps its
                    // current state.
                    if (it.data != null) {
                        // Separates a month with records from an empty one; a month with zero
                        // records takes the else branch and shows the no-data layout instead of an
                        // empty list.
                        if (it.data.isNotEmpty()) {
                            // The field now points at the response list itself, so the adapter
                            // below and the field share one list.
                            attendanceLists = it.data

                            // A fresh adapter is built on every success instead of updating the
                            // old one, so the list always shows exactly the latest response.
                            val adapter = AttendanceRecyclerAdapter(attendanceLists)
                            binding.recyclerAttendance.adapter = adapter

                            // Undoes the hiding done in getAttendance before the request was sent.
                            binding.recyclerAttendance.visibility = View.VISIBLE

                            // Success hides the no-data, no-internet and server-error layouts.
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE

                            // Hiding the spinner finishes the success path that show() started.
                            binding.progressBar.visibility = View.GONE
                        } else {
                            // The list stays hidden here because getAttendance hid it and nothing
                            // in this branch shows it again.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }

                is Response.Error -> {
                    // Every error hides the spinner first, whatever message follows.
                    binding.progressBar.visibility = View.GONE
                    // The comparison ignores case, so "internet", "Internet" and "INTERNET" all
                    // show the no-internet layout; the server check below works the same way.
                    if (it.errorMassage.equals("internet", true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (it.errorMassage.equals("server", true)) {
                        // Only the server-error layout is made visible; the list stays hidden from
                        // getAttendance.
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        // Any other message, for example "timeout", appears as a short toast with
                        // its text unchanged, and no error layout is shown.
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        // The current date and time, read once, in the device's default time zone.
        val d = Date()
        // "MM" gives a zero-padded two-digit month, so March gives "03", which matches the keys in
        // setBackgroundColor and the tab listeners; the English locale keeps the digits ASCII
        // whatever the device locale is.
        val monthFormat = SimpleDateFormat("MM", Locale.ENGLISH)
        // Declared var because every tab listener below captures it and reassigns it.
        var monthName1: String = monthFormat.format(d)

        // Highlights today's month tab before any data arrives.
        setBackgroundColor(monthName1)

        // This call turns the spinner on for the first request. The Success or Error branch turns
        // it off again.
        show()
        // The first request, for the current month.
        getAttendance(monthName1)

        // Every month tab follows the same order. It sets the month key, empties the current list,
        // highlights the tab, turns on the spinner, then requests that month. The response turns
        // the spinner off.
        binding.tvJan.setOnClickListener {
            // Assigning the captured local keeps monthName1 equal to the last tab clicked; here
            // "01" selects the January branch in setBackgroundColor.
            monthName1 = "01"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvFeb.setOnClickListener {
            monthName1 = "02"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvMar.setOnClickListener {
            monthName1 = "03"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvApr.setOnClickListener {
            monthName1 = "04"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvMay.setOnClickListener {
            monthName1 = "05"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvJun.setOnClickListener {
            monthName1 = "06"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvJul.setOnClickListener {
            monthName1 = "07"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvAug.setOnClickListener {
            monthName1 = "08"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvSep.setOnClickListener {
            monthName1 = "09"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvOct.setOnClickListener {
            monthName1 = "10"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvNov.setOnClickListener {
            monthName1 = "11"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }

        binding.tvDec.setOnClickListener {
            // "12" is the last key; the twelve listeners differ only in this value and the tab
            // they are attached to.
            monthName1 = "12"
            (attendanceLists as ArrayList<ErpAttendanceResult>).clear()
            setBackgroundColor(monthName1)
            show()
            getAttendance(monthName1)
        }
    }

    /**
     * Hides the list before asking the view model for data, so rows from the previous month never
     * show while the next month loads. The result comes back only through attendanceLiveData and
     * is handled by the observer in onCreate; on an empty list or an error the list stays hidden.
     */
    private fun getAttendance(monthName1: String) {
        binding.recyclerAttendance.visibility = View.GONE
        // The month key is passed on unchanged, for example "07" for July.
        viewModel.getAttendance(monthName1)
    }

    /**
     * Highlights exactly one tab: the tab for the key gets the button_pressed drawable and the
     * other eleven get the blackLight colour. Each branch resets every other tab, so the old
     * highlight is cleared no matter which month was selected before. A key outside "01" to "12",
     * such as an unpadded "7", matches no branch and leaves every tab as it was.
     */
    private fun setBackgroundColor(monthName1: String) {
        when (monthName1) {
            "01" -> {
                // The selected state is a drawable background, while unselected tabs get a plain
                // colour that ContextCompat resolves against this activity's context.
                binding.tvJan.setBackgroundResource(R.drawable.button_pressed)
                // Resetting a tab that was not highlighted is harmless, so the branch needs no
                // record of the previous selection.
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
                // December is the only highlighted tab in this branch; every branch follows this
                // pattern, shifted to its own month.
                binding.tvDec.setBackgroundResource(R.drawable.button_pressed)
            }
        }
    }

    // Shows the progress bar; the response hides it again
    private fun show() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The framework calls this whenever the theme is needed, and it may be called more than once.
     * Each call reads the setting from AppTheme and applies the chosen style on top of the base
     * theme with force set to true, so the style's attributes replace any already present.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val themes = AppTheme(this).theme

        // Only the value 1 selects the dark style; any other value, such as 0, falls back to
        // AppTheme.
        return if (themes == 1) {
            // applyStyle changes the Theme object returned by super, so both branches return that
            // same object.
            theme.applyStyle(R.style.AppThemeDark, true)
            theme
        } else {
            theme.applyStyle(R.style.AppTheme, true)
            theme
        }
    }
}
