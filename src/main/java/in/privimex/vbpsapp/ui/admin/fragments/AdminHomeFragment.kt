/*
 * Builds the admin home screen. It shows a horizontal birthday banner that scrolls itself, a count
 * of absentees, and a row of buttons that each open another activity. Both lists come from
 * AdminHomeViewModel LiveData, observed with the view lifecycle so updates stop with the view. A
 * single-thread scheduler created in getBirthdayList posts a tick to the UI thread at a fixed
 * rate. The tick reads pageNumber, enterVal and birthdayAdapter, and the slide animation's end
 * callback clears enterVal. onDestroyView shuts that scheduler down, so ticks stop once the view
 * they touch is gone.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.BirthdayListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentAdminHomeBinding
import `in`.privimex.vbpsapp.ui.admin.activities.AdminAttendanceActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminClassScheduleActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminSubmitStaffAttendanceActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSubmitStudentAttendanceActivity
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.AdminHomeViewModel

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AdminHomeFragment : Hilt_AdminHomeFragment() {

    /**
     * Non-null access to _binding that throws if read while it is null, so only code running after
     * the inflate in onCreateView may use it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAdminHomeBinding? = null
    private lateinit var viewModel: AdminHomeViewModel
    private lateinit var birthdayAdapter: BirthdayListRecyclerAdapter
    /**
     * Index of the banner item last scrolled to; it is reset to 0 when the banner wraps around.
     */
    private var pageNumber = 0
    /**
     * Set from a wrap-around until the slide animation ends; while it is true, ticks do not
     * advance pageNumber.
     */
    private var enterVal = false
    /**
     * Kept so onDestroyView can stop the auto-scroll; it is null before getBirthdayList runs and
     * after onDestroyView.
     */
    private var birthdayScheduler: ScheduledExecutorService? = null

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdminHomeBinding.inflate(inflater, container, false)
        binding.scrollviewHomeAdmin.isSmoothScrollingEnabled = true
        // Scoped to the fragment rather than its activity, so the same view model is kept across
        // view recreation while the fragment lives.
        viewModel = ViewModelProvider(this)[AdminHomeViewModel::class.java]

        // Both helpers read binding, so they must run after the inflate above.
        getBirthdayList()
        getAbsentees()


        binding.submitStudentAttendanceAdmin.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    TeacherSubmitStudentAttendanceActivity::class.java
                )
            )
        }

        binding.submitStaffAttendanceAdmin.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    AdminSubmitStaffAttendanceActivity::class.java
                )
            )
        }

        binding.classScheduleAdmin.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    AdminClassScheduleActivity::class.java
                )
            )
        }

        binding.examScheduleAdmin.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    TeacherExamScheduleActivity::class.java
                )
            )
        }

        binding.attendanceAdmin.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    AdminAttendanceActivity::class.java
                )
            )
        }

        binding.sendMessageAdmin.setOnClickListener {
            val sms = sessionManagement.smsPermission != null
                    && sessionManagement.smsPermission?.toInt() == 1

            if (!sms) {
                val intent = Intent(requireContext(), TeacherSendMessageActivity::class.java)
                startActivity(intent)
            } else {
                val dialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                dialog.setTitle(R.string.warning)
                dialog.setCancelable(false)
                dialog.setMessage(R.string.you_do_not_have_permission_to_send_message)
                dialog.setPositiveButton(
                    R.string.ok
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                val alert = dialog.create()
                alert.show()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops future ticks and interrupts any waiting one; a tick already posted to the UI
        // thread is skipped by its isShutdown check.
        birthdayScheduler?.shutdownNow()
        birthdayScheduler = null
        super.onDestroyView()
    }


    private fun getBirthdayList() {
        // Horizontal, so each birthday is one page that the auto-scroll steps through.
        binding.recyclerBirthdayListAdmin.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyclerBirthdayListAdmin.setHasFixedSize(true)

        viewModel.getBirthdayLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Response.Error -> {
                    // On error the whole banner is hidden; Loading leaves the view as it is.
                    binding.bannerFrameLayoutAdmin.visibility = View.GONE
                }

                is Response.Loading -> {}
                is Response.Success -> {
                    // A success with null data changes nothing.
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // A new adapter is built for each non-empty result; once it is
                            // assigned, the scheduler's ticks start scrolling.
                            birthdayAdapter = BirthdayListRecyclerAdapter(data, sessionManagement)
                            binding.recyclerBirthdayListAdmin.adapter = birthdayAdapter

                        } else {
                            // No birthdays: hide the birthday banner
                            binding.bannerFrameLayoutAdmin.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Loaded once and reused for every wrap-around; the listener set below makes the banner
        // visible again and clears enterVal when the animation ends.
        val animation = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.slide_out_right_to_left
        )

        // Auto-scroll the birthday banner; after the last item jump back to the start and replay the slide-in
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        birthdayScheduler = scheduler
        scheduler.scheduleAtFixedRate({ requireActivity().runOnUiThread {
            if (scheduler.isShutdown || !::birthdayAdapter.isInitialized) return@runOnUiThread
            // The first tick is 5 s after setup, then every 3 s. With 4 birthdays the pages go 1,
            // 2, 3, and the tick after page 3 restarts at 0. This reads birthdayAdapter, which is
            // assigned only when a non-empty success arrives; until then a tick does nothing.
            if (pageNumber >= birthdayAdapter.itemCount - 1) {
                enterVal = true
                pageNumber = 0
                // Each tick runs on the UI thread, so both branches change the views and the
                // page state from there.
                requireActivity().runOnUiThread {
                    binding.bannerLayoutAdmin.visibility = View.INVISIBLE
                    binding.recyclerBirthdayListAdmin.smoothScrollToPosition(0)
                    // The 90 ms delay lets the scroll back to position 0 start before the banner's
                    // slide animation replays.
                    binding.recyclerBirthdayListAdmin.postDelayed({
                        animation.reset()
                        binding.bannerLayoutAdmin.clearAnimation()
                        // The banner stays hidden until onAnimationEnd makes it VISIBLE again.
                        binding.bannerLayoutAdmin.visibility = View.GONE
                        binding.bannerLayoutAdmin.startAnimation(animation)
                    }, 90)
                }
            } else {
                // Skips the advance while the wrap-around animation is still running.
                if(!enterVal) {
                    pageNumber++
                    binding.recyclerBirthdayListAdmin.smoothScrollToPosition(pageNumber)
                }
            }
        } }, 5000, 3000, TimeUnit.MILLISECONDS)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Once the animation finishes, the banner is shown and ticks may advance pages
                // again.
                binding.bannerLayoutAdmin.visibility = View.VISIBLE
                enterVal=false
            }

        })

    }

    private fun getAbsentees(){

        // The observer reads data on any Response without checking its type; null data leaves the
        // text unchanged.
        viewModel.getAbsenteesLiveData().observe(viewLifecycleOwner){
            it.data?.let { value ->
                if (value.isNotEmpty()){
                    // Only the first entry's count is shown; an empty list shows 0.
                    binding.tvTotalAbsentees.text = value[0].count
                }else{
                    binding.tvTotalAbsentees.text="0"
                }
            }

        }
    }
}
