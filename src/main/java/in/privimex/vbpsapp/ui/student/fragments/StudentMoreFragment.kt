package `in`.privimex.vbpsapp.ui.student.fragments

import androidx.fragment.app.Fragment
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentStudentMoreBinding
import `in`.privimex.vbpsapp.ui.AboutUsActivity
import `in`.privimex.vbpsapp.ui.SchoolProfileActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentProfileActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class StudentMoreFragment : Hilt_StudentMoreFragment() {

    private var _binding: FragmentStudentMoreBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sessionManagement: SessionManagement


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStudentMoreBinding.inflate(inflater, container, false)

        // The switch state is set before the listener is attached, so restoring it here does not
        // trigger setTheme or reCreate.
        if (AppTheme(requireContext()).getTheme() == 1) {
            binding.moreThemeSwitch.isChecked = true
        }

        // Both branches store the new value and then rebuild the activity, so each toggle causes a
        // full restart of StudentActivity.
        binding.moreThemeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppTheme(requireContext()).setTheme(1)
                reCreate()
            } else {
                AppTheme(requireContext()).setTheme(0)
                reCreate()
            }
        }

        binding.moreProfile.setOnClickListener {
            startActivity(Intent(activity, StudentProfileActivity::class.java))
        }

        binding.moreAbout.setOnClickListener {
            startActivity(Intent(activity, AboutUsActivity::class.java))
        }

        binding.moreSchoolProfile.setOnClickListener {
            startActivity(Intent(activity, SchoolProfileActivity::class.java))
        }

        binding.shareAppStudent.setOnClickListener {
            // Builds a plain-text ACTION_SEND intent and leaves the choice of target app to the
            // system; the store link is built from the running package name.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Hi friends i am using . http://play.google.com/store/apps/details?id="
                            + activity?.packageName + " App"
                )
                type = "text/plain"
            }
            startActivity(sendIntent)
        }

        binding.moreLogout.setOnClickListener {
            val logoutDialog = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
            logoutDialog.setMessage(R.string.do_you_want_to_logout)
            // With setCancelable(false) the dialog can only be closed with one of its two buttons.
            logoutDialog.setCancelable(false)
            logoutDialog.setPositiveButton(R.string.yes) { dialog: DialogInterface, _: Int ->
                sessionManagement.logoutSession()
                requireActivity().finish()
                dialog.dismiss()
            }
            logoutDialog.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int ->

                dialog.dismiss()
            }
            logoutDialog.create().show()
        }

        return binding.root
    }

    private fun reCreate() {
        // The "FROM" extra set to "SETTINGS" tells the new StudentActivity what started it; the
        // fade animations are applied before finish so the restart looks like a cross-fade.
        val intent = Intent(context, StudentActivity::class.java)
        intent.putExtra("FROM", "SETTINGS")
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        requireActivity().finish()
    }

}
