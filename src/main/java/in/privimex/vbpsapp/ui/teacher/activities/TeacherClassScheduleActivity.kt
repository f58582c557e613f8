/*
 * Shows one teacher's class schedule for a single weekday at a time, with a row of seven day tabs.
 * On start it reads the teacher id from the intent, works out today's weekday from the device
 * calendar, highlights that tab, shows the progress bar and asks the view model for that day. Each
 * tab click repeats the same steps for its own day. Results arrive through one LiveData observer,
 * which either fills the RecyclerView or shows the no-data, no-internet or server-error layout,
 * and then hides the progress bar. The click listeners and the observer share the current day
 * string and the schedule list.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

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
import `in`.privimex.vbpsapp.adapters.TeacherClassScheduleRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherClassScheduleBinding
import `in`.privimex.vbpsapp.models.schedule.ErpTeacherClassScheduleResult
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherClassScheduleViewModel
import java.util.Calendar

/**
 * The annotation names AppCompatActivity as the real base class, while the class extends the Hilt
 * base Hilt_TeacherClassScheduleActivity. If the base class changes, both must change together.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TeacherClassScheduleActivity : Hilt_TeacherClassScheduleActivity() {

    private lateinit var binding: ActivityTeacherClassScheduleBinding
    /**
     * Set once in onCreate and sent unchanged with every schedule request, for whichever day is
     * selected.
     */
    private var teacherId = ""
    private lateinit var viewModel: TeacherClassScheduleViewModel
    /**
     * Starts as an empty ArrayList, assigned on the startup path, so the tab listeners can cast
     * and clear it before any result has come back. After that, each non-empty success replaces it
     * with the list from the response.
     */
    private lateinit var scheduleLists: List<ErpTeacherClassScheduleResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeacherClassScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null when the extra is missing. Kotlin's nullable toString then
        // turns that into the text "null", and that text is what gets sent as the id.
        teacherId = intent.getStringExtra("teacher_id").toString()
        binding.tvTitle.text = getString(R.string.class_schedule)

        binding.ivBack.setOnClickListener {
            finish()
        }

        scheduleLists = ArrayList()
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes. Its LiveData hands the latest value to the new observer when the
        // activity is recreated.
        viewModel = ViewModelProvider(this)[TeacherClassScheduleViewModel::class.java]
        binding.recyclerTeacherClassSchedule.layoutManager = LinearLayoutManager(this)
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout when items change.
        binding.recyclerTeacherClassSchedule.setHasFixedSize(true)

        // The observer is bound to the activity lifecycle, so it only receives Loading, Success or
        // Error values while the activity is started.
        viewModel.classScheduleLiveData.observe(this) {
            // Loading does nothing, so the progress bar shown before the request stays up until a
            // Success or Error hides it.
            if (it is Response.Loading)
            else {
                // A Success whose data is null matches neither inner branch. In that case nothing
                // is hidden or shown, and the progress bar stays visible.
                if (it is Response.Success) {
                    if (it.data != null) {
                        if (it.data.isNotEmpty()) {
                            scheduleLists = it.data
                            // A new adapter is built for each successful result instead of
                            // updating the old one. Switching days therefore swaps the whole list.
                            val adapter =
                                TeacherClassScheduleRecyclerAdapter(scheduleLists)
                            binding.recyclerTeacherClassSchedule.adapter = adapter
                            // The list has to be made visible again here because getClassSchedule
                            // hid it just before the request.
                            binding.recyclerTeacherClassSchedule.visibility = View.VISIBLE
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            // This hides the progress bar that was turned on just before the
                            // request.
                            hide()
                        } else {
                            // For an empty list the RecyclerView stays hidden from
                            // getClassSchedule, and only the no-data layout shows. The two error
                            // layouts are reset so that an earlier failure does not stay on
                            // screen.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            hide()
                        }
                    }
                } else if (it is Response.Error) {
                    // The error text is compared case-insensitively. "Internet" or "INTERNET"
                    // picks the no-internet layout, "Server" picks the server-error layout, and
                    // any other text, such as a timeout message, appears only as a toast. This
                    // branch does not reset the no-data layout or the other error layout, so one
                    // shown by an earlier result stays visible.
                    hide()
                    if (it.errorMassage.equals("internet", true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (it.errorMassage.equals(
                            "server",
                            true
                        )
                    ) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Calendar.getInstance uses the device's default time zone and locale. The startup tab is
        // therefore the local day, which can differ from the server's day near midnight.
        val c = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). For example, a Wednesday gives 4,
        // which the when below maps to "Wednesday".
        val currentDay: Int = c.get(Calendar.DAY_OF_WEEK)
        var day = ""
        // All seven Calendar day constants are covered, so day always ends up with one of the
        // seven English names. Both setBackgroundColor and the request rely on these exact
        // strings.
        when (currentDay) {
            Calendar.MONDAY -> day = "Monday"
            Calendar.TUESDAY -> day = "Tuesday"
            Calendar.WEDNESDAY -> day = "Wednesday"
            Calendar.THURSDAY -> day = "Thursday"
            Calendar.FRIDAY -> day = "Friday"
            Calendar.SATURDAY -> day = "Saturday"
            Calendar.SUNDAY -> day = "Sunday"
        }

        // The order is highlight the tab, then show the progress bar, then fetch. The progress bar
        // must be on before the request, and the observer hides it when the result arrives.
        setBackgroundColor(day)
        show()
        getClassSchedule(day)

        // Each tab listener writes the shared day variable captured from onCreate, empties the
        // current list and then repeats the startup sequence: highlight, progress bar, fetch.
        binding.tvMon.setOnClickListener {
            day = "Monday"
            (scheduleLists as ArrayList).clear()
            // Highlighting comes before the fetch, so the selected tab changes at once, even while
            // the old request's result may still be on its way.
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
        binding.tvTue.setOnClickListener {
            day = "Tuesday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
        binding.tvWed.setOnClickListener {
            day = "Wednesday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
        binding.tvThu.setOnClickListener {
            day = "Thursday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
        binding.tvFri.setOnClickListener {
            day = "Friday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
        binding.tvSat.setOnClickListener {
            day = "Saturday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
        // The seven listeners differ only in the day string. A new tab would need its own
        // listener, a matching branch in setBackgroundColor, and a day name the server accepts.
        binding.tvSun.setOnClickListener {
            day = "Sunday"
            (scheduleLists as ArrayList).clear()
            setBackgroundColor(day)
            show()
            getClassSchedule(day)
        }
    }

    /**
     * Hiding the list before the request stops the previous day's rows from showing under the new
     * tab while loading. Only a non-empty Success makes the list visible again.
     */
    private fun getClassSchedule(day: String) {
        binding.recyclerTeacherClassSchedule.visibility = View.GONE
        // The view model receives the day name first and the teacher id second, and it reports
        // back only through classScheduleLiveData.
        viewModel.getClassSchedule(day, teacherId)
    }

    /**
     * Exactly one tab gets the button_pressed drawable and the other six get the flat blackLight
     * colour. For example, "Friday" marks tvFri as pressed and resets tvMon through tvThu, tvSat
     * and tvSun. A string outside the seven names matches no branch and leaves every tab as it
     * was.
     */
    private fun setBackgroundColor(day: String) {
        when (day) {
            "Monday" -> {
                // setBackgroundResource replaces the whole background drawable, while
                // setBackgroundColor on the other tabs swaps in a plain colour. Every branch must
                // therefore reset all six other tabs, or an earlier highlight would remain.
                binding.tvMon.setBackgroundResource(R.drawable.button_pressed)
                binding.tvTue.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvWed.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvThu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvFri.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSat.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSun.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
            }
            "Tuesday" -> {
                // ContextCompat.getColor resolves blackLight against this activity's theme and
                // configuration, so colour resources that vary by configuration are picked up.
                binding.tvMon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvTue.setBackgroundResource(R.drawable.button_pressed)
                binding.tvWed.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvThu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvFri.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSat.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSun.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
            }
            "Wednesday" -> {
                binding.tvMon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvTue.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                // Only the pressed tab moves within each branch. The other six calls are identical
                // across the seven branches.
                binding.tvWed.setBackgroundResource(R.drawable.button_pressed)
                binding.tvThu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvFri.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSat.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSun.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
            }
            "Thursday" -> {
                binding.tvMon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvTue.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvWed.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvThu.setBackgroundResource(R.drawable.button_pressed)
                binding.tvFri.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSat.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSun.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
            }
            "Friday" -> {
                binding.tvMon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvTue.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvWed.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvThu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                // Friday's branch follows the same pattern: the fifth tab takes the drawable and
                // all others revert to blackLight.
                binding.tvFri.setBackgroundResource(R.drawable.button_pressed)
                binding.tvSat.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSun.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
            }
            "Saturday" -> {
                binding.tvMon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvTue.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvWed.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvThu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvFri.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSat.setBackgroundResource(R.drawable.button_pressed)
                binding.tvSun.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
            }
            "Sunday" -> {
                binding.tvMon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvTue.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvWed.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvThu.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvFri.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                binding.tvSat.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackLight
                    )
                )
                // Sunday is the last tab, so in this branch it is the only view that takes the
                // drawable.
                binding.tvSun.setBackgroundResource(R.drawable.button_pressed)
            }
        }
    }

    // Shows the progress bar.
    private fun show() {
        // This is a set, not a toggle, so repeated calls leave the bar visible.
        binding.progressBar.visibility = View.VISIBLE
    }

    // Hides the progress bar.
    private fun hide() {
        // GONE also removes the bar from layout, so the space it used goes back to the views
        // around it.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * getTheme may be called more than once, and on each call the chosen style is applied again to
     * the same Theme object. Passing force as true lets the chosen style override attributes
     * already set from the manifest theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // AppTheme is built from this context on every call, so each call reads the stored theme
        // choice afresh.
        val appTheme = AppTheme(this)

        // A stored value of 1 selects AppThemeDark. Any other value, including 0, falls back to
        // the light AppTheme.
        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }

        return theme
    }
}
