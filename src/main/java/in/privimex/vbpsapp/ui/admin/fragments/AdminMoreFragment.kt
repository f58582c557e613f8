/*
 * Builds the admin "more" menu screen, where each row starts another screen, shares the app as
 * plain text or logs the user out after a confirmation. The theme switch is first set from the
 * stored AppTheme value, and after that each toggle writes 1 or 0 and calls reCreate. reCreate
 * starts a new AdminActivity and finishes the current one. Logout clears the session through the
 * injected SessionManagement and then finishes the host activity.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentAdminMoreBinding
import `in`.privimex.vbpsapp.ui.AboutUsActivity
import `in`.privimex.vbpsapp.ui.SchoolProfileActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminLeaveRequestActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminSmsLogActivity
import `in`.privimex.vbpsapp.ui.admin.activities.AdminStaffExcusesActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AdminMoreFragment : Hilt_AdminMoreFragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null, so it must
     * only be used after inflation.
     */
    private var _binding : FragmentAdminMoreBinding? =null
    private val binding get() = _binding!!

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAdminMoreBinding.inflate(inflater, container, false)

        val appTheme = AppTheme(requireContext())
        // The switch is set here, before its listener is attached below, so showing the stored
        // state does not write the theme or restart the activity.
        if (appTheme.theme == 1) {
            binding.moreThemeSwitch.isChecked = true
        }

        // A checked switch stores 1 and an unchecked one stores 0; both then restart the host
        // through reCreate.
        binding.moreThemeSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            when (isChecked) {
                true -> {
                    AppTheme(requireContext()).theme = 1
                    reCreate()
                }
                false -> {
                    AppTheme(requireContext()).theme = 0
                    reCreate()
                }
            }
        }


        binding.moreAbout.setOnClickListener {
            val intent = Intent(activity, AboutUsActivity::class.java)
            startActivity(intent)
        }
        binding.moreSchoolProfile.setOnClickListener {
            val intent = Intent(activity, SchoolProfileActivity::class.java)
            startActivity(intent)
        }

        binding.moreStaffExcuses.setOnClickListener {
            val intent = Intent(activity, AdminStaffExcusesActivity::class.java)
            startActivity(intent)
        }

        binding.moreLeaveApp.setOnClickListener {
            val intent = Intent(activity, AdminLeaveRequestActivity::class.java)
            startActivity(intent)
        }

        binding.smsLog.setOnClickListener {
            val intent = Intent(activity, AdminSmsLogActivity::class.java)
            startActivity(intent)
        }


        binding.shareAppAdmin.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The shared text is built from the host activity's package name and sent as an
            // ACTION_SEND plain-text intent without a chooser.
            intent.putExtra(Intent.EXTRA_TEXT,"Hi friends i am using . http://play.google.com/store/apps/details?id=" + activity?.packageName +" App")
            intent.type = "text/plain"
            startActivity(intent)
        }
        binding.moreLogout.setOnClickListener {
            // The dialog cannot be cancelled, so the user must pick an answer; "yes" clears the
            // session first and then finishes the host activity.
            val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
                builder.setMessage(R.string.do_you_want_to_logout)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.yes) { dialog, _ ->
                    sessionManagement.logoutSession()
                    requireActivity().finish()
                    dialog.dismiss()
                }
                builder.setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.create().show()
        }


        return binding.root
    }

    /**
     * Starts a fresh AdminActivity tagged with FROM=SETTINGS, sets a fade transition for that
     * launch and finishes the current activity, so only the new instance remains.
     */
    private fun reCreate() {
        val intent = Intent(context, AdminActivity::class.java)
        intent.putExtra("FROM", "SETTINGS")
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        requireActivity().finish()
    }
}
