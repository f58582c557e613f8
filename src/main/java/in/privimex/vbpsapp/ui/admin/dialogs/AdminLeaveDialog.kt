/*
 * Lets an admin approve or disapprove one leave request with a required note. The radio buttons
 * set leaveStatus. The submit button checks for a connection and a non-empty note, asks for
 * confirmation, then passes the id, status and trimmed note to AdminLeaveApproveViewModel. The
 * dialog observes that view model's live data. A success whose first msg is "true" closes the
 * dialog and restarts AdminLeaveRequestActivity; other outcomes only show a toast.
 */
package `in`.privimex.vbpsapp.ui.admin.dialogs

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.ui.admin.activities.AdminLeaveRequestActivity
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AdminLeaveApproveViewModel

@AndroidEntryPoint(DialogFragment::class)
class AdminLeaveDialog(): Hilt_AdminLeaveDialog() {

    // The leave id is kept in the arguments, so a dialog that the system rebuilds keeps it.
    constructor(leaveId: String) : this() {
        arguments = Bundle().apply { putString(KEY_LEAVE_ID, leaveId) }
    }

    /**
     * Read on each use. Falls back to "" when no id was stored, while requireArguments throws if
     * the fragment has no arguments bundle at all.
     */
    private val leaveId get() = requireArguments().getString(KEY_LEAVE_ID, "")

    private lateinit var rbApprove: RadioButton
    private lateinit var rbDisapprove: RadioButton
    private lateinit var etNote: EditText
    private lateinit var btnSubmit: Button
    private lateinit var viewModel: AdminLeaveApproveViewModel
    /**
     * Stays "approve" until a radio button is clicked, so a submit without touching either button
     * sends "approve".
     */
    private var leaveStatus = "approve"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.dialog_admin_leave, container, false)
        rbApprove = view.findViewById(R.id.rbLeaveApprove)
        rbDisapprove = view.findViewById(R.id.rbLeaveDisapprove)
        etNote = view.findViewById(R.id.etLeaveRemarks)
        btnSubmit = view.findViewById(R.id.btnLeaveSubmit)

        // Each handler checks its own button, unchecks the other and records the matching status
        // string. This keeps the pair exclusive and leaveStatus in step with what is shown.
        rbApprove.setOnClickListener {
            rbApprove.isChecked = true
            rbDisapprove.isChecked = false
            leaveStatus = "approve"
        }

        rbDisapprove.setOnClickListener {
            rbApprove.isChecked = false
            rbDisapprove.isChecked = true
            leaveStatus = "disapprove"
        }

        // Scoped to this dialog fragment, so the view model and its live data belong to this
        // dialog rather than the host activity.
        viewModel = ViewModelProvider(this)[AdminLeaveApproveViewModel::class.java]

        viewModel.getLeaveApproveLiveData().observe(this){
            when(it){
                is Response.Loading ->{

                }
                is Response.Success -> {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()){

                            // Only the first element's msg decides success, compared ignoring
                            // case, so "TRUE" also counts. A null or empty list produces no toast
                            // at all.
                            if (it.data!![0].msg.equals("true", ignoreCase = true)){
                                Toast.makeText(requireContext(), "Submit successfully...", Toast.LENGTH_SHORT).show()
                                dismiss()
                                // Restarts the host screen after the dialog is dismissed.
                                reCreate()
                            }else {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.some_error_occurred_please_try_again,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                is Response.Error -> {
                    Toast.makeText(
                        requireContext(),
                        it.errorMassage,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

        btnSubmit.setOnClickListener {
            if (NetworkUtils.isInternetAvailable(requireContext())){
                // Compares the raw text with "", so any typed character, even a space, passes this
                // check.
                if (etNote.text.toString() == ""){
                    Toast.makeText(context, R.string.please_fill_all_the_fields, Toast.LENGTH_SHORT).show()

                }
                else{
                    val builder= AlertDialog.Builder(context, R.style.DialogTheme)

                    builder.setMessage(R.string.do_you_want_to_submit)

                    // Back presses and outside taps cannot close the confirmation, so it only
                    // closes through Yes or No.
                    builder.setCancelable(false)

                    builder.setPositiveButton(R.string.yes){_,_->

                        val note = etNote.text.toString().trim()
                        // The id is read from the arguments here, at confirmation time, and the
                        // status is whichever radio button was clicked last.
                        viewModel.getLeave(leaveId, leaveStatus, note)

                    }
                    builder.setNegativeButton(R.string.no){ dialog,_ ->
                        dialog.cancel()

                    }
                    builder.create().show()
                }

            }
            else{
                Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()

            }
        }

        return view
    }

    /**
     * Starts a new AdminLeaveRequestActivity with a fade transition and finishes the current
     * activity, so the previous screen is replaced rather than stacked.
     */
    private fun reCreate() {
        val intent = Intent(context, AdminLeaveRequestActivity::class.java)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        requireActivity().finish()
    }

    companion object {
        private const val KEY_LEAVE_ID = "leave_id"
    }
}
