/*
 * Builds the student home screen: it inflates the view binding, gets StudentHomeViewModel and sets
 * observers for birthdays, attendance, online courses and news. Each observer fills a horizontal
 * RecyclerView or the attendance bars when data arrives. A single-thread scheduled executor moves
 * the birthday carousel forward every few seconds and switches to the UI thread for every view
 * change. It shares pageNumber and enterVal with the animation listener that lets scrolling resume
 * after each rewind. The executor is created in onCreateView and shut down in onDestroyView, so
 * the carousel runs only while the view exists.
 */
package `in`.privimex.vbpsapp.ui.student.fragments

import androidx.fragment.app.Fragment
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.BirthdayListRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.NewsRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.OnlineCourseHomeRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentStudentHomeBinding
import `in`.privimex.vbpsapp.ui.NewsActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentAttendanceActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassScheduleActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentDownloadActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentExamScheduleActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentNoticeActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentOnlineCourseActivity
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.StudentHomeViewModel

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Hilt injects sessionManagement into this fragment before its view is created, which onCreateView
 * relies on when it reads the photo URL and the class and section ids.
 */
@AndroidEntryPoint(Fragment::class)
class StudentHomeFragment : Hilt_StudentHomeFragment() {
    private var _binding: FragmentStudentHomeBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView. Reading it outside that
     * span makes checkNotNull throw IllegalStateException rather than return null.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var viewModel: StudentHomeViewModel
    private lateinit var birthdayAdapter: BirthdayListRecyclerAdapter
    private lateinit var dialog: Dialog
    /**
     * Kept nullable so any earlier executor can be shut down before a new one replaces it, and so
     * onDestroyView can drop it.
     */
    private var birthdayExecutor: ScheduledExecutorService? = null
    /**
     * Holds the index of the birthday item last scrolled to. It is read and written on the
     * executor thread.
     */
    private var pageNumber = 0
    /**
     * True from the moment a rewind starts until the slide animation ends. While true, ticks do
     * not move the carousel forward.
     */
    private var enterVal = false
    private var timeAtSeven: Long = 0
    private var timeAtSevenThirty: Long = 0
    private var timeAtEleven: Long = 0
    private var timeAtElevenThirty: Long = 0
    private var currentTimeStamp: Long = 0
    private var currentDate = ""
    private var formatter: DateFormat? = null
    private var sdf: SimpleDateFormat? = null

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentStudentHomeBinding.inflate(inflater, container, false)

        binding.scrollviewHomeStudent.isSmoothScrollingEnabled = true

        // Scoped to this fragment, so the same ViewModel and its LiveData survive a view rebuild.
        viewModel = ViewModelProvider(this)[StudentHomeViewModel::class.java]

        // The loaders below must run after viewModel is assigned, because each one observes one of
        // its LiveData streams with viewLifecycleOwner.
        getBirthdayList()

        getAttendanceData()

        getOnlineCourse()

        getNews()


        val imageUrl =
            "${sessionManagement.userDetails["schoolUrl"]}${sessionManagement.userDetails["studentPhoto"]}"

        // The profile_image drawable shows while Glide loads the photo.
        Glide.with(this).load(imageUrl)
            .placeholder(R.drawable.profile_image)
            .into(binding.pbImage)


        binding.attendanceViewLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), StudentAttendanceActivity::class.java))
        }

        binding.onlineCourseLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), StudentOnlineCourseActivity::class.java))
        }

        binding.newsViewLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), NewsActivity::class.java))
        }

        binding.studentDownloadCenter.setOnClickListener {
            startActivity(Intent(activity, StudentDownloadActivity::class.java))
        }

        binding.studentNotice.setOnClickListener {
            startActivity(Intent(activity, StudentNoticeActivity::class.java))
        }

        binding.classSchedule.setOnClickListener {
            // The schedule screen receives the class and section stored in the session as extras.
            val i = Intent(requireActivity(), StudentClassScheduleActivity::class.java)
            i.putExtra(
                "class_id",
                sessionManagement.classId
            )
            i.putExtra(
                "section_id",
                sessionManagement.sectionId
            )
            startActivity(i)
        }

        binding.examSchedule.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    StudentExamScheduleActivity::class.java
                )
            )
        }




        return binding.root
    }

    /**
     * Each emission with non-null data replaces the adapter with a new NewsRecyclerAdapter. Null
     * data is ignored, so the list already shown stays.
     */
    private fun getNews() {
        val layout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerNewsList.layoutManager = layout
        binding.recyclerNewsList.setHasFixedSize(true)
        viewModel.getNewsLiveData().observe(viewLifecycleOwner, {
            val body = it.data
            if (body != null) {
                val news = NewsRecyclerAdapter(body)
                binding.recyclerNewsList.adapter = news

            }

        })
    }

    private fun getOnlineCourse() {

        val layout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerOnlineCourseList.layoutManager = layout
        binding.recyclerOnlineCourseList.setHasFixedSize(true)
        // Starts the course-topic request with these fixed arguments. The result arrives through
        // getCourseTopicLiveData, which is observed on the next line.
        viewModel.getCourseTopic("36", "8", "46")
        viewModel.getCourseTopicLiveData().observe(viewLifecycleOwner, {
            val body = it.data
            if (body != null) {
                val courseTopic = OnlineCourseHomeRecyclerAdapter(body)
                binding.recyclerOnlineCourseList.adapter = courseTopic
            }

        })
    }

    private fun submitAttendance() {

        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        dialogBuilder.setView(R.layout.dialog_progress)
        dialogBuilder.setCancelable(false)

        dialog = dialogBuilder.create()

        viewModel.getSubmitAttendanceLiveData().observe(viewLifecycleOwner, {
            when (it) {
                is Response.Loading -> {
                    dialog.show()
                }
                is Response.Success -> {
                    it.data?.let { it1 ->
                        val msgDialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                        msgDialog.setTitle(R.string.server_response)
                        msgDialog.setMessage(it1[0].msg)
                        msgDialog.setCancelable(false)
                        msgDialog.setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.cancel()
                        }
                        val dialog1 = msgDialog.create()
                        dialog1.show()

                    }
                    dialog.dismiss()
                }
                is Response.Error -> {
                    Toast.makeText(requireActivity(), it.errorMassage, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
        })
    }

    /**
     * Wires the birthday list and its auto-scroll together. An empty Success or an Error hides
     * bannerFrameLayout, while every non-empty Success builds a fresh adapter that the executor
     * then scrolls.
     */
    private fun getBirthdayList() {
        val layout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerBirthdayList.layoutManager = layout
        binding.recyclerBirthdayList.setHasFixedSize(true)
        viewModel.getBirthdayLiveData().observe(viewLifecycleOwner, {

            when (it) {
                is Response.Loading -> {

                }
                is Response.Success -> {
                    it.data?.let { it1 ->
                        if (it1.isNotEmpty()) {
                            birthdayAdapter = BirthdayListRecyclerAdapter(
                                it1,
                                sessionManagement
                            )
                            binding.recyclerBirthdayList.adapter = birthdayAdapter

                        } else {
                            binding.bannerFrameLayout.visibility = View.GONE
                        }
                    }

                }
                is Response.Error -> {
                    binding.bannerFrameLayout.visibility = View.GONE

                }
            }
        })

        // One Animation instance is shared by the rewind step and the listener set below. The
        // listener is attached after scheduling, but the first tick comes 5000 ms later.
        val translateLeftAnim =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_out_right_to_left)

        // Auto-scrolls the birthday banner; after the last item it rewinds and replays the slide animation
        birthdayExecutor?.shutdownNow()
        // A single thread keeps ticks from overlapping, so pageNumber and enterVal are never
        // changed by two ticks at once.
        birthdayExecutor = Executors.newSingleThreadScheduledExecutor()
        birthdayExecutor?.scheduleAtFixedRate({
            // Runs on the executor thread. birthdayAdapter is only assigned once a non-empty
            // Success arrives, and a tick before that does nothing. itemCount - 1 is the last
            // index; reaching it rewinds to 0.
            if (!::birthdayAdapter.isInitialized) return@scheduleAtFixedRate
            // Example with 4 items: ticks scroll to 1, 2 and 3. At pageNumber 3, which is at least
            // 3, the carousel rewinds to 0. With 1 item every tick takes this branch, because
            // itemCount - 1 is 0.
            if (pageNumber >= birthdayAdapter.itemCount - 1) {
                enterVal = true
                pageNumber = 0
                requireActivity().runOnUiThread {
                    binding.bannerLayout.visibility = View.INVISIBLE
                    binding.recyclerBirthdayList.smoothScrollToPosition(0)
                    // The 90 ms delay lets the scroll back to 0 start before the banner animation
                    // restarts. reset and clearAnimation allow the same Animation object to play
                    // again.
                    binding.recyclerBirthdayList.postDelayed({
                        translateLeftAnim.reset()
                        binding.bannerLayout.clearAnimation()
                        binding.bannerLayout.visibility = View.GONE
                        binding.bannerLayout.startAnimation(translateLeftAnim)
                    }, 90)

                }

            } else if (!enterVal) {
                // Incremented on the executor thread and captured in a local, so the UI-thread
                // runnable scrolls to the value of this tick even if pageNumber changes before it
                // runs.
                val position = ++pageNumber
                requireActivity().runOnUiThread {
                    binding.recyclerBirthdayList.smoothScrollToPosition(position)
                }
            }

        }, 5000, 3000, TimeUnit.MILLISECONDS)

        translateLeftAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Ending the slide shows the banner again and clears enterVal, so the next tick can
            // resume moving forward from pageNumber 0.
            override fun onAnimationEnd(animation: Animation) {
                binding.bannerLayout.visibility = View.VISIBLE
                enterVal = false

            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }


    /**
     * Only the first record is used. Any null count makes the !! operator throw
     * NullPointerException inside the observer.
     */
    private fun getAttendanceData() {
        viewModel.getAttendanceLiveData().observe(viewLifecycleOwner, {
            val body = it.data
            body?.run {
                if (isNotEmpty()) {
                    this[0].let {
                        setDataToChart(
                            it.present!!,
                            it.absent!!,
                            it.leave!!,
                            it.holiday!!
                        )
                    }
                }
            }

        })
    }

    /**
     * The progress values are cumulative, so the bars stack, while each label shows only its own
     * share. Example: present 15, absent 3, leave 1, holiday 1 gives a total of 20. The bars read
     * 75, 90, 95 and 100, and the labels read 75.00, 15.00, 5.00 and 5.00 percent.
     */
    private fun setDataToChart(present: Int, absent: Int, leave: Int, holiday: Int) {
        val totalWorking = present + absent + leave + holiday
        binding.apply {
            updateChart(pbPresent, totalWorking, present, present, tvPresent)
            updateChart(
                pbAbsent,
                totalWorking,
                absent,
                present + absent,
                tvAbsent
            )
            updateChart(
                pbLeave,
                totalWorking,
                leave,
                present + absent + leave,
                tvLeave
            )
            updateChart(
                pbHoliday,
                totalWorking,
                holiday,
                present + absent + leave + holiday,
                tvHoliday
            )

        }

    }

    private fun updateChart(
        progressBar: ProgressBar,
        totalWorking: Int,
        old: Int,
        new: Int,
        textView: TextView
    ) {
        // Progress is truncated toward zero by toInt, for example 94.9 becomes 94. A total of 0
        // makes the division NaN, which toInt turns into 0.
        val df = DecimalFormat("0.00")
        progressBar.progress =
            ((new.toDouble() / totalWorking.toDouble()) * 100.0).toInt()
        // The label shows the raw count and its own percentage with two decimals, independent of
        // the cumulative value given to the bar.
        textView.text =
            "- $old (${df.format((old.toDouble() / totalWorking.toDouble()) * 100)} %)"

    }

    override fun onResume() {
        super.onResume()
        // The notification text is set and the strip hidden on every resume. Selecting the
        // TextView is what lets a marquee-ellipsized TextView scroll.
        binding.tvNotificationHomeStudent.text = getString(R.string.user_id_not_found_try_again)
        binding.notificationHomeStudent.visibility = View.GONE
        binding.tvNotificationHomeStudent.isSelected = true

    }

    override fun onDestroyView() {
        // Stops further carousel ticks before the view is torn down. Clearing the field means the
        // next onCreateView starts with a fresh executor.
        birthdayExecutor?.shutdownNow()
        birthdayExecutor = null
        super.onDestroyView()
    }
}
