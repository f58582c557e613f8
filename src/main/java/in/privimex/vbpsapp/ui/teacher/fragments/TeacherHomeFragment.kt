/*
 * Builds a teacher's home screen. It inflates the view binding, gets a TeacherHomeViewModel and
 * connects three horizontal lists (birthdays, online courses, news) to the view model's LiveData.
 * Each list is observed with viewLifecycleOwner, so updates stop when the view does. Card clicks
 * open teacher activities. A single-thread scheduled executor auto-scrolls the birthday list and
 * shares pageNumber and enterVal with an animation listener; it is created in onCreateView and
 * shut down in onDestroyView. An attendance flow shows a progress dialog while loading and a
 * server-message dialog on success.
 */
package `in`.privimex.vbpsapp.ui.teacher.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.BirthdayListRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.NewsRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.OnlineCourseHomeRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentTeacherHomeBinding
import `in`.privimex.vbpsapp.ui.NewsActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassScheduleActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherOnlineCourseActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSubmitStudentAttendanceActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherUploadContentActivity
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.TeacherHomeViewModel
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects sessionManagement into this fragment through the generated Hilt_TeacherHomeFragment
 * base class.
 */
@AndroidEntryPoint(Fragment::class)

class TeacherHomeFragment : Hilt_TeacherHomeFragment() {
    /**
     * True while the banner's wrap-around animation runs. The wrap branch of a tick sets it and
     * onAnimationEnd clears it; while it is true, ticks do not scroll forward.
     */
    private var enterVal = false
    private var _binding: FragmentTeacherHomeBinding? = null
    /**
     * Throws while _binding is null, that is, before onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * The progress dialog built by submitAttendance; its Loading, Success and Error handlers show
     * or dismiss it.
     */
    private lateinit var dialog: Dialog
    private lateinit var viewModel: TeacherHomeViewModel
    /**
     * Index of the birthday item most recently scrolled to. Each tick advances it, and a wrap
     * resets it to 0.
     */
    private var pageNumber: Int = 0
    private lateinit var birthdayAdapter: BirthdayListRecyclerAdapter
    /**
     * Kept so onDestroyView can stop the ticks. It is null until getBirthdayList creates the
     * executor.
     */
    private var birthdayExecutor: ScheduledExecutorService? = null

    /**
     * Supplies teacherId for the class schedule and is also passed to BirthdayListRecyclerAdapter.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTeacherHomeBinding.inflate(inflater, container, false)
        binding.scrollviewHomeTeacher.isSmoothScrollingEnabled = true

        // Scoped to the fragment, so the same view model is reused when the fragment's view is
        // recreated.
        viewModel = ViewModelProvider(this)[TeacherHomeViewModel::class.java]

        // viewModel must already be assigned here, because each of these calls observes its
        // LiveData.
        getBirthdayList()
        getOnlineCourse()
        getNews()


        binding.onlineCourseLayoutTeacher.setOnClickListener{
            startActivity(Intent(requireActivity(),TeacherOnlineCourseActivity::class.java))
        }

        binding.submitStudentAttendanceCardTeacher.setOnClickListener {
           startActivity(Intent(requireActivity(), TeacherSubmitStudentAttendanceActivity::class.java))
        }
        binding.newsViewLayoutTeacher.setOnClickListener {
            startActivity(Intent(requireActivity(),NewsActivity::class.java))
        }
        binding.classScheduleTeacher.setOnClickListener {
            val intent = Intent(requireActivity(),TeacherClassScheduleActivity::class.java)
            // Only this destination receives the session's teacher id as an extra.
            intent.putExtra("teacher_id",sessionManagement.teacherId)
            startActivity(intent)
        }
        binding.examScheduleTeacher.setOnClickListener {
            startActivity(Intent(requireActivity(),TeacherExamScheduleActivity::class.java))
        }
        binding.uploadContent.setOnClickListener {
            startActivity(Intent(requireActivity(),TeacherUploadContentActivity::class.java))
        }

        return binding.root
    }

    private fun getBirthdayList() {
        binding.recyclerBirthdayListTeacher.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerBirthdayListTeacher.setHasFixedSize(true)

        viewModel.getBirthdayLiveData().observe(viewLifecycleOwner) { response ->
            when(response){
                is Response.Success -> {
                    // A Success with null data changes nothing. An empty list hides the banner
                    // frame. A non-empty list sets the adapter, which also lets the ticks start
                    // scrolling.
                    response.data?.let {
                        if(response.data.isNotEmpty()){
                            birthdayAdapter = BirthdayListRecyclerAdapter(response.data,sessionManagement)
                            binding.recyclerBirthdayListTeacher.adapter = birthdayAdapter
                        }else{
                            binding.bannerFrameLayoutTeacher.visibility = View.GONE
                        }
                    }
                }
                is Response.Loading -> Unit
                is Response.Error -> {
                    // On an error the whole banner frame is hidden, so no empty strip remains.
                    binding.bannerFrameLayoutTeacher.visibility = View.GONE
                }
            }
        }
        // Loaded once and reused for every wrap, which is why each restart calls reset() first.
        val animation = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.slide_out_right_to_left
        )
        // Auto-scrolls the birthday banner; after the last item it jumps back and replays the slide-in
        val executor = Executors.newSingleThreadScheduledExecutor()
        birthdayExecutor = executor
        // Ticks first after 5000 ms, then every 3000 ms, on a background thread. onDestroyView
        // shuts the executor down, so the ticks stop with the view. A tick reads
        // birthdayAdapter, which is lateinit and only set by a non-empty Success, so a tick before
        // that does nothing.
        executor.scheduleAtFixedRate({
            if (!::birthdayAdapter.isInitialized) return@scheduleAtFixedRate
            // Example with 4 items: the tick at 5 s scrolls to 1, 8 s to 2, 11 s to 3, and at 14 s
            // 3 >= 3 triggers the wrap back to 0.
            if (pageNumber >= birthdayAdapter.itemCount - 1) {
                // Set before posting to the UI thread, so ticks that fire during the animation
                // skip the forward branch.
                enterVal = true
                pageNumber = 0
                requireActivity().runOnUiThread {
                    // The banner is hidden while the list jumps back to the first item.
                    binding.bannerLayoutTeacher.visibility = View.INVISIBLE
                    binding.recyclerBirthdayListTeacher.smoothScrollToPosition(0)
                    // Restarts the banner animation 90 ms after the scroll to 0 is requested.
                    binding.recyclerBirthdayListTeacher.postDelayed({

                        animation.reset()
                        // Clearing the old animation and resetting this one makes each wrap play
                        // from its first frame.
                        binding.bannerLayoutTeacher.clearAnimation()
                        binding.bannerLayoutTeacher.visibility = View.GONE
                        binding.bannerLayoutTeacher.startAnimation(animation)

                    }, 90)
                }
            } else {
                if (!enterVal) {
                    ++pageNumber
                    // Copied into a local so the UI-thread runnable scrolls to this tick's index,
                    // even if a later tick changes the field first.
                    val page = pageNumber
                    // Like the wrap branch, this posts the RecyclerView call to the UI thread.
                    requireActivity().runOnUiThread {
                        binding.recyclerBirthdayListTeacher.smoothScrollToPosition(page)
                    }
                }
            }


        }, 5000, 3000, TimeUnit.MILLISECONDS)



        // The listener is attached after scheduling. The first tick comes 5000 ms later, so the
        // listener is in place before any wrap.
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Shows the banner again and lets the next tick resume from pageNumber 0, so that tick
            // scrolls to 1.
            override fun onAnimationEnd(animation: Animation) {
                binding.bannerLayoutTeacher.visibility = View.VISIBLE
                enterVal = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    private fun getNews() {
        binding.recyclerNewsListTeacher.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerNewsListTeacher.setHasFixedSize(true)

        // Any response whose data is not null, whatever its kind, replaces the adapter with a new
        // one. There is no separate loading or error branch.
        viewModel.getNewsLiveData().observe(viewLifecycleOwner) { response ->
            response.data?.let {
                val adapter = NewsRecyclerAdapter(it)
                binding.recyclerNewsListTeacher.adapter = adapter
            }

        }
    }

    private fun getOnlineCourse() {
        binding.recyclerOnlineCourseListTeacher.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerOnlineCourseListTeacher.setHasFixedSize(true)

        // Follows the same pattern as getNews: non-null course topic data replaces the adapter.
        viewModel.getCourseTopicLiveData().observe(viewLifecycleOwner) { response ->
            response.data?.let {
                val adapter = OnlineCourseHomeRecyclerAdapter(it)
                binding.recyclerOnlineCourseListTeacher.adapter = adapter
            }
        }
    }

    private fun submitAttendance() {
        // A progress dialog that cannot be cancelled. It is shown on Loading and dismissed on
        // Success and on Error.
        val builder : AlertDialog.Builder = AlertDialog.Builder(requireContext(),R.style.DialogTheme)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()

        viewModel.getSubmitAttendanceLiveData().observe(viewLifecycleOwner) { response->
            when(response){
                is Response.Success ->{
                    response.data?.let {
                        val adb: AlertDialog.Builder =
                            AlertDialog.Builder(requireContext(),R.style.DialogTheme)
                        adb.setTitle(R.string.server_response)
                        // The message comes from the msg of the first element in the response
                        // data.
                        adb.setMessage(response.data[0].msg)

                        adb.setCancelable(false)
                        adb.setPositiveButton(R.string.ok
                        ) { dialog, _ ->
                            dialog.cancel()
                        }
                        // This local dialog shadows the field. The field, which is the progress
                        // dialog, is dismissed below.
                        val dialog: AlertDialog = adb.create()
                        dialog.show()
                    }

                    // Runs even when data is null, so the progress dialog never stays open after a
                    // Success.
                    dialog.dismiss()
                }
                is Response.Loading -> dialog.show()
                is Response.Error ->{
                    Toast.makeText(requireActivity(),response.errorMassage, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. Marking the TextView selected is what lets a marquee TextView
        // scroll, and the notification container is hidden.
        binding.tvNotificationHomeTeacher.text = getString(R.string.user_id_not_found_try_again)
        binding.notificationHomeTeacher.visibility = View.GONE
        binding.tvNotificationHomeTeacher.isSelected = true
    }

    override fun onDestroyView() {
        // shutdownNow cancels pending ticks, so no later callback touches the binding once the
        // view is gone. It runs before super.onDestroyView.
        birthdayExecutor?.shutdownNow()
        birthdayExecutor = null
        super.onDestroyView()
    }


}
