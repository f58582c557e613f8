/*
 * Shows one day's class timetable for a class and section, and lets the user switch between seven
 * weekday tabs. onCreate reads the class and section ids from the launching intent and registers
 * an observer on the view model's schedule LiveData. It then picks today's weekday, highlights
 * that tab, shows the progress bar and asks the view model for that day's entries. Each tab click
 * repeats the same highlight, progress and fetch steps for its own day. getClassSchedule hides the
 * list at the start of every request, and the observer alone decides which of the list, no-data,
 * no-internet or server-error views appear when a result arrives.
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
import `in`.privimex.vbpsapp.adapters.ClassScheduleRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentClassScheduleBinding
import `in`.privimex.vbpsapp.models.schedule.ErpClassScheduleResult
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentClassScheduleViewModel

import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint(AppCompatActivity::class)
class StudentClassScheduleActivity : Hilt_StudentClassScheduleActivity() {
    private lateinit var binding: ActivityStudentClassScheduleBinding
    /**
     * Holds the entries of the last non-empty result. It starts as an empty ArrayList in onCreate,
     * and every tab click clears it before the next request.
     */
    private lateinit var scheduleLists: List<ErpClassScheduleResult>
    private lateinit var viewModel: StudentClassScheduleViewModel
    private var classId = ""
    private var sectionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentClassScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The class and section ids are sent with every request. A missing extra becomes the text
        // "null", because toString on a null String? returns that text.
        classId = intent.getStringExtra("class_id").toString()
        sectionId = intent.getStringExtra("section_id").toString()
        binding.tvTitle.text = getString(R.string.class_schedule)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // An ArrayList is used so that the tab handlers can cast this list and clear it.
        scheduleLists = ArrayList()

        // ViewModelProvider(this) scopes the view model to this activity, so the same instance and
        // its LiveData outlive configuration changes.
        viewModel =
            ViewModelProvider(this)[StudentClassScheduleViewModel::class.java]

        binding.recyclerClassSchedule.layoutManager = LinearLayoutManager(this)
        binding.recyclerClassSchedule.setHasFixedSize(true)

        // The observer is registered before the first fetch so that it receives the first result.
        // Because it is bound to this activity's lifecycle, results reach the views only while the
        // activity is at least started.
        viewModel.classScheduleLiveData.observe(this) {
            // Loading changes nothing, since show() already makes the progress bar visible before
            // each fetch.
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val data = it.data
                    // A Success whose data is null matches neither branch, so no view changes and
                    // the progress bar stays visible.
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            scheduleLists = data
                            // A new adapter is built for each non-empty result rather than
                            // updating the old one. The list, which getClassSchedule hid, is shown
                            // again here and every other state view is hidden.
                            val classScheduleRecyclerAdapter =
                                ClassScheduleRecyclerAdapter(scheduleLists)
                            binding.recyclerClassSchedule.adapter = classScheduleRecyclerAdapter
                            binding.recyclerClassSchedule.visibility = View.VISIBLE
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        } else {
                            // Only the no-data view is shown here. The list stays hidden from
                            // getClassSchedule, and any no-internet or server error view from an
                            // earlier request is hidden.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // The error text is compared ignoring case, so "Internet" or "SERVER" select
                    // the same layouts, and any other message is shown as a short toast. This
                    // branch only shows a view; it does not hide the list, the no-data view or the
                    // other error layout.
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

        // get current day
        val calender = Calendar.getInstance()
        var weekDay = ""
        // All seven DAY_OF_WEEK values are matched, so weekDay always ends up as one of the seven
        // names. Calendar.getInstance uses the device's default time zone, so the first tab
        // follows the local date.
        when (calender[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> {
                weekDay = "Monday"
            }
            Calendar.TUESDAY -> {
                weekDay = "Tuesday"
            }
            Calendar.WEDNESDAY -> {
                weekDay = "Wednesday"
            }
            Calendar.THURSDAY -> {
                weekDay = "Thursday"
            }
            Calendar.FRIDAY -> {
                weekDay = "Friday"
            }
            Calendar.SATURDAY -> {
                weekDay = "Saturday"
            }
            Calendar.SUNDAY -> {
                weekDay = "Sunday"
            }
        }
        // The order is highlight, then progress bar, then fetch. The bar is therefore visible
        // before the request starts, and the Success or Error branch later hides it.
        setBackgroundColor(weekDay)
        show()
        getClassSchedule(weekDay)

        // Each tab handler reassigns the shared weekDay and clears scheduleLists before running
        // the same three steps as the start-up path. The list shown afterwards comes from the next
        // non-empty Success.
        binding.tvMon.setOnClickListener {
            weekDay = "Monday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }
        binding.tvTue.setOnClickListener {
            weekDay = "Tuesday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }
        binding.tvWed.setOnClickListener {
            weekDay = "Wednesday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }
        binding.tvThu.setOnClickListener {
            weekDay = "Thursday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }
        binding.tvFri.setOnClickListener {
            weekDay = "Friday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }
        binding.tvSat.setOnClickListener {
            weekDay = "Saturday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }
        binding.tvSun.setOnClickListener {
            weekDay = "Sunday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(weekDay)
            show()
            getClassSchedule(weekDay)
        }

    }


    /**
     * Hiding the list here means that only a non-empty Success makes it visible again, while empty
     * and failed results leave it hidden. The day reaches the view model as the full English name,
     * together with the stored class and section ids.
     */
    private fun getClassSchedule(day: String) {
        binding.recyclerClassSchedule.visibility = View.GONE
        viewModel.getClassSchedule(day, classId, sectionId)
    }

    /**
     * Shows the progress bar. Each day change calls this once before fetching, and each Success
     * or Error branch hides the bar when its result arrives.
     */
    private fun show() {
        binding.progressBar.visibility = View.VISIBLE
    }


    /**
     * Gives the pressed drawable to the tab matching day and the flat blackLight colour to the
     * other six. The names must exactly match the ones set in onCreate, including case, because a
     * string that matches none of them changes no tab.
     */
    private fun setBackgroundColor(day: String) {
        when (day) {
            "Monday" -> {
                binding.tvMon.setBackgroundResource(R.drawable.button_pressed)
                binding.tvTue.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvWed.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvThu.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFri.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSat.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "Tuesday" -> {
                binding.tvMon.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvTue.setBackgroundResource(R.drawable.button_pressed)
                binding.tvWed.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvThu.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFri.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSat.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "Wednesday" -> {
                binding.tvMon.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvTue.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvWed.setBackgroundResource(R.drawable.button_pressed)
                binding.tvThu.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFri.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSat.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "Thursday" -> {
                binding.tvMon.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvTue.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvWed.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvThu.setBackgroundResource(R.drawable.button_pressed)
                binding.tvFri.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSat.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "Friday" -> {
                binding.tvMon.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvTue.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvWed.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvThu.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFri.setBackgroundResource(R.drawable.button_pressed)
                binding.tvSat.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "Saturday" -> {
                binding.tvMon.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvTue.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvWed.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvThu.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFri.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSat.setBackgroundResource(R.drawable.button_pressed)
                binding.tvSun.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            }
            "Sunday" -> {
                binding.tvMon.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvTue.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvWed.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvThu.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvFri.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSat.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
                binding.tvSun.setBackgroundResource(R.drawable.button_pressed)
            }
        }
    }

    /**
     * The framework calls this whenever it needs the theme, and each call reads the saved choice
     * through AppTheme again. When that returns 1, AppThemeDark is layered on; otherwise AppTheme
     * is. Passing force as true lets the chosen style's attributes replace any already set in the
     * theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        if (appTheme.getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
