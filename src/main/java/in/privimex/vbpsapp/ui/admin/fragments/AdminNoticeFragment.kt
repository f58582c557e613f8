/*
 * Lets an admin post a notice with a title, content, a date and three audience check boxes
 * (parent, student, staff). The date field starts at today's date in yyyy-MM-dd form, and tapping
 * it opens a nested picker dialog that writes the chosen date back. The submit button first checks
 * the inputs, then network access, then asks for confirmation. After that, submitData shows a
 * blocking progress dialog, turns each check box into "Yes" or "No" and calls the view model's
 * submitNotice. It then watches submitNoticeLiveData, and the result shown there closes the
 * progress dialog.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentAdminNoticeBinding
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AdminSubmitNoticeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class AdminNoticeFragment : Hilt_AdminNoticeFragment() {

    private var _binding: FragmentAdminNoticeBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the progress dialog created in submitData; it is lateinit and only valid after the
     * first submit, and the observer dismisses it on Success or Error.
     */
    private lateinit var dialog : Dialog

    private lateinit var viewModel: AdminSubmitNoticeViewModel

    /**
     * Filled in submitData as "Yes" or "No" from the check boxes; these stay empty until the first
     * submit.
     */
    private var strVisibleParent   = ""
    private var strVisibleStudent  = ""
    private var strVisibleStaff    = ""
    private var currentDate        = ""
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        _binding = FragmentAdminNoticeBinding.inflate( inflater, container, false )
        viewModel = ViewModelProvider(this)[AdminSubmitNoticeViewModel::class.java]

        val dateFormat: String = "yyyy-MM-dd"
        // Locale.US keeps the digits ASCII whatever the device locale; the pattern gives a
        // four-digit year and zero-padded month and day, such as "-03-05".
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        currentDate = sdf.format(Date())

        binding.etAdminNoticeDate.setText(currentDate)

        binding.etAdminNoticeDate.setOnClickListener {
            showDatePickerDialog(binding.etAdminNoticeDate)
        }

        addListener()
        return binding.root
    }

    private fun addListener() {
        binding.btnAdminNotice.setOnClickListener {

            // Only an exactly empty title or content fails here; text made only of spaces passes
            // and is then trimmed to empty in submitData.
            if (binding.etAdminNoticeTitle.text.toString() != "" && binding.etAdminNoticeContent.text.toString() != "") {
                // The branch order matters: a missing audience is reported before connectivity is
                // checked, a connected device gets the confirmation, and an offline one only gets
                // a toast.
                when {
                    (!binding.cbAdminNoticeParent.isChecked && !binding.cbAdminNoticeStudent.isChecked && !binding.cbAdminNoticeStaff.isChecked) -> {
                        val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                        builder.setCancelable(false)
                        builder.setTitle(R.string.error)
                        builder.setMessage(R.string.please_tick_check_box)
                        builder.setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                        val dialog = builder.create()
                        dialog.show()
                    }
                    NetworkUtils.isInternetAvailable(requireContext()) -> {
                        with(android.app.AlertDialog.Builder(requireContext(), R.style.DialogTheme)) {
                            setMessage(R.string.do_you_want_to_submit)
                            setCancelable(false)
                            // submitData runs only from this positive button, so a request is
                            // never sent without confirmation.
                            setPositiveButton(R.string.yes) { _, _ -> submitData() }
                            setNegativeButton(R.string.no) { d, _ -> d.cancel() }
                            create().show()
                        }
                    }
                    else -> {
                        Toast.makeText( requireContext(), "No internet connection", Toast.LENGTH_SHORT ).show()
                    }
                }
            }
            else {
                val builder = AlertDialog.Builder( requireContext(), R.style.DialogTheme )
                builder.setCancelable(false)
                builder.setTitle(R.string.error)
                builder.setMessage(R.string.please_fill_all_the_fields)
                builder.setPositiveButton(R.string.ok) { d, _ ->
                    d.dismiss()
                }
                val dialog = builder.create()
                dialog.show()
            }

        }

    }

    private fun submitData() {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        // The progress dialog cannot be cancelled, so it stays until the observer handles Success
        // or Error; Loading leaves it showing.
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        val title   = binding.etAdminNoticeTitle.text.toString().trim()
        val content = binding.etAdminNoticeContent.text.toString().trim()
        val date    = binding.etAdminNoticeDate.text.toString().trim()

        strVisibleParent   = if (binding.cbAdminNoticeParent.isChecked) "Yes" else "No"
        strVisibleStudent  = if (binding.cbAdminNoticeStudent.isChecked) "Yes" else "No"
        strVisibleStaff    = if (binding.cbAdminNoticeStaff.isChecked) "Yes" else "No"


        // Read before the new request starts, so this is whatever an earlier submit left behind,
        // or null on the first one.
        val lastResult = viewModel.submitNoticeLiveData.value
        viewModel.submitNotice( title,content,strVisibleParent,strVisibleStudent,strVisibleStaff,date )
        // Any earlier observer is removed before observing again, and a result left over from
        // an earlier submit is skipped.
        viewModel.submitNoticeLiveData.removeObservers(viewLifecycleOwner)
        viewModel.submitNoticeLiveData.observe( viewLifecycleOwner ) {
            // This is an identity comparison, so only the exact leftover object is skipped; a new
            // Response with equal content still gets through.
            if (it === lastResult) return@observe
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    it.data?.let {
                        // Only the first element's msg is checked: "true" in any case shows the
                        // success dialog and anything else shows the error dialog. Null or empty
                        // data shows no dialog but still closes the progress dialog.
                        if (it.isNotEmpty()) {
                            if (it[0].msg.equals("true", ignoreCase = true)) {
                                val builder3 = AlertDialog.Builder( requireContext(), R.style.DialogTheme )
                                builder3.setCancelable(false)
                                builder3.setTitle(R.string.server_response)
                                builder3.setMessage(R.string.notice_sent_successfully)
                                builder3.setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                                val dialog3 = builder3.create()
                                dialog3.show()
                            } else {
                                val builder3 = AlertDialog.Builder( requireContext(), R.style.DialogTheme )
                                builder3.setCancelable(false)
                                builder3.setTitle(R.string.server_response)
                                builder3.setMessage(R.string.some_error_occurred_please_try_again)
                                builder3.setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                                val dialog3 = builder3.create()
                                dialog3.show()
                            }
                        }
                    }
                    dialog.dismiss()
                }
                is Response.Error -> {
                    // On failure the server's error text is shown as a short toast instead of a
                    // dialog.
                    Toast.makeText(requireContext(), it.errorMassage, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
        }

    }

    /**
     * The no-argument constructor lets the system rebuild this fragment; the secondary constructor
     * only records the target field's view id.
     */
    class DatePickerFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {

        // The field's id is kept in the arguments, so a picker that the system rebuilds writes
        // into the rebuilt screen's field.
        constructor(etDate: EditText) : this() {
            arguments = Bundle().apply { putInt(KEY_FIELD, etDate.id) }
        }

        /**
         * The field is looked up by id in the activity's current view hierarchy on each access, so
         * a view with that id must exist when a date is set.
         */
        private val etDate get() = requireActivity().findViewById<EditText>(requireArguments().getInt(KEY_FIELD))

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            // The picker always opens on today's date, not on the date already in the field.
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            // Create a new instance of DatePickerDialog and return it
            return DatePickerDialog(requireActivity(), this, year, month, day)
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            // DatePicker months are zero-based, hence the +1. No padding is added, so month index
            // 2 and day 5 write "<year>-3-5", unlike the "-03-05" form of the initial text.
            etDate.setText("$year-${month + 1}-$dayOfMonth")
        }
    }

    private fun showDatePickerDialog(etDate: EditText) {
        val newFragment = DatePickerFragment(etDate)
        // Uses the activity's fragment manager under the tag "datePicker", so the dialog belongs
        // to the activity rather than to this fragment.
        newFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    companion object {
        /**
         * The argument key that DatePickerFragment uses to store and read the target field's view
         * id.
         */
        private const val KEY_FIELD = "field"
    }
}
