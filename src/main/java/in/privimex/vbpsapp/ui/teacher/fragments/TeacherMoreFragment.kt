/*
 * Builds the teacher's "more" menu: a theme switch, links to the profile, about, school profile,
 * staff excuses and leave screens, a share action and logout. The chosen theme is stored through
 * AppTheme and applied by reCreate, which restarts TeacherActivity with a fade. Logout asks for
 * confirmation, then clears the session through the injected SessionManagement and finishes the
 * hosting activity.
 */
package `in`.privimex.vbpsapp.ui.teacher.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentTeacherMoreBinding
import `in`.privimex.vbpsapp.ui.AboutUsActivity
import `in`.privimex.vbpsapp.ui.SchoolProfileActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherLeaveActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherProfileActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherStaffExcusesActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TeacherMoreFragment : Hilt_TeacherMoreFragment() {
    private var _binding: FragmentTeacherMoreBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var sessionManagement: SessionManagement
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherMoreBinding.inflate(inflater, container, false)
        val theme = AppTheme(requireContext()).theme
        // The switch is set before its listener is attached below, so restoring the saved state
        // does not fire the listener and restart the screen.
        if (theme == 1)
        {
            binding.moreThemeSwitch.isChecked = true
        }

        // Each toggle writes 1 when checked or 0 when unchecked, then restarts, so the rebuilt
        // screen reads back the value matching the switch.
        binding.moreThemeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppTheme(requireContext()).theme = 1
                reCreate()

            } else {
                AppTheme(requireContext()).theme = 0
                reCreate()

            }
        }
        binding.moreProfile.setOnClickListener {
            startActivity(Intent(activity, TeacherProfileActivity::class.java))
        }
        binding.moreAbout.setOnClickListener {
            startActivity(Intent(activity, AboutUsActivity::class.java))
        }
        binding.moreSchoolProfile.setOnClickListener {
            startActivity(Intent(activity, SchoolProfileActivity::class.java))
        }

        binding.moreStaffExcuses.setOnClickListener {
            startActivity(Intent(activity, TeacherStaffExcusesActivity::class.java))
        }

        binding.moreLeaveApp.setOnClickListener {
            startActivity(Intent(activity, TeacherLeaveActivity::class.java))
        }



        binding.shareAppTeacher.setOnClickListener {
            // An implicit ACTION_SEND with type text/plain lets the system offer every installed
            // app that accepts plain text.
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The shared text embeds the running app's package name, taken from the host activity.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hi friends i am using . http://play.google.com/store/apps/details?id=" + activity?.packageName + " App"
            )
            shareIntent.type = "text/plain"
            startActivity(shareIntent)

        }
        binding.moreLogout.setOnClickListener {
            val alertDialog = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
            alertDialog.setMessage(R.string.do_you_want_to_logout)
            alertDialog.setCancelable(false)
            // Only this Yes button logs out; because the dialog is not cancelable, the other way
            // to close it is No.
            alertDialog.setPositiveButton(R.string.yes) { dialog, _ ->
                sessionManagement.logoutSession()
                requireActivity().finish()
                dialog.dismiss()
            }
            alertDialog.setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            val dialog = alertDialog.create()
            dialog.show()

        }

        return binding.root
    }
    // Restarts the teacher screen so the new theme takes effect
    private fun reCreate()
    {
        val intent = Intent(context, TeacherActivity::class.java)
        // The new TeacherActivity receives a "FROM" extra with the value "SETTINGS".
        intent.putExtra("FROM", "SETTINGS")
        startActivity(intent)
        // The new instance is started before the current one finishes, and
        // overridePendingTransition replaces the default switch animation with a fade.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        requireActivity().finish()
    }

}
