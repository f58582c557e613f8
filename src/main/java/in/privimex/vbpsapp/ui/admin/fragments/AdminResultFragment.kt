/*
 * Lets an admin pick a class, section and exam from three spinners and then open a result screen
 * for that choice. Class and exam observers are registered when the view is created. Choosing a
 * class clears the section lists and asks the section view model for that class, and the section
 * observer refills its spinner. Each spinner listener stores the id at the chosen position from a
 * parallel id list. The button either shows a no-permission dialog or passes the four stored
 * strings as extras to AdminExamResultActivity.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentAdminResultBinding
import `in`.privimex.vbpsapp.ui.admin.activities.AdminExamResultActivity
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.AdminExamListViewModel
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AdminResultFragment : Hilt_AdminResultFragment() {
    /**
     * Filled in by Hilt through the Hilt_AdminResultFragment base class, and it is read only when
     * the result button is clicked.
     */
    @Inject lateinit var sessionManagement: SessionManagement
    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel
    private lateinit var examViewModel: AdminExamListViewModel

    private var _binding: FragmentAdminResultBinding? = null
    /**
     * Throws if read while _binding is null, so it is usable only after onCreateView has assigned
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Each name list is parallel to its id list: index i of a name matches index i of its id, and
     * a spinner position indexes the id list directly.
     */
    private var arrayClassName: ArrayList<String>? = null
    private var arrayClassId: ArrayList<String>? = null
    private var arraySectionName: ArrayList<String>? = null
    private var arraySectionId: ArrayList<String>? = null
    private var arrayExamName: ArrayList<String>? = null
    private var arrayExamId: ArrayList<String>? = null

    /**
     * These keep their initial values until a spinner reports a selection, and they are sent
     * unchanged as intent extras.
     */
    private var strClassId = ""
    private var strSectionId = ""
    private var strExamId = ""
    private var strExamName = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdminResultBinding.inflate(inflater, container, false)
        val view = binding.root

        // ViewModelProvider(this) scopes all three view models to this fragment instance.
        classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
        sectionViewModel = ViewModelProvider(this)[SectionListViewModel::class.java]
        examViewModel = ViewModelProvider(this)[AdminExamListViewModel::class.java]


        // The lists must exist before the observers and listeners below append to them or index
        // into them.
        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        arraySectionName = ArrayList()
        arraySectionId = ArrayList()
        arrayExamName = ArrayList()
        arrayExamId = ArrayList()
        // These calls only attach observers; the lists fill when the view models emit.
        getClassData()
        getExamData()

        binding.spAdminResultClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                strClassId = arrayClassId?.get(position).toString()

                // Clearing first keeps the new class's sections from being appended after the
                // previous class's sections.
                arraySectionName?.clear()
                arraySectionId?.clear()
                // The reply arrives through the section observer below, which rebuilds the section
                // spinner.
                sectionViewModel.getSection(strClassId)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spAdminResultSection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                strSectionId = arraySectionId?.get(position).toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spAdminResultExam.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                strExamId = arrayExamId?.get(position).toString()
                // This reads the adapter's item at the same position, which is the exam name
                // itself, trimmed.
                strExamName = parent?.getItemAtPosition(position).toString().trim()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        /**               Section Part               */
        sectionViewModel.getSectionListLiveData().observe(viewLifecycleOwner) { response ->
            binding.spAdminResultSection.visibility = View.GONE
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    // Null data leaves the spinner hidden. An empty list shows it again without a
                    // new adapter.
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                // A row with a null section_name adds neither id nor name, so both
                                // lists stay the same length. For rows (7,"A"), (8,null), (9,"B"),
                                // ids are [7,9] and names are [A,B], and position 1 yields id 9.
                                it[i].section_name?.let { name ->
                                    arraySectionId?.add(it[i].section_id)
                                    arraySectionName?.add(name)
                                }
                            }
                            // The adapter wraps the list object itself, so a later clear also
                            // empties what this adapter shows.
                            binding.spAdminResultSection.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arraySectionName!!))
                        }
                        binding.spAdminResultSection.visibility = View.VISIBLE
                    }
                }
                is Response.Error -> {
                    // On error the spinner shows whatever the section name list still holds, which
                    // is empty after a class change has cleared it.
                    binding.spAdminResultSection.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arraySectionName!!))
                    binding.spAdminResultSection.visibility = View.VISIBLE
                }
            }
        }

        binding.btnAdminResult.setOnClickListener {
            val permission = sessionManagement.resultPermission
            // Only a value of 1 blocks access; a null or any other value opens the result screen.
            if (permission != null && permission.toInt() == 1) {
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                alertDialog.setTitle(R.string.message)
                alertDialog.setMessage(R.string.you_do_not_have_permission_to_see_result)
                alertDialog.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                val alertDialogExam = alertDialog.create()
                alertDialogExam.show()
            }
            else {
                val intent = Intent(requireContext(), AdminExamResultActivity::class.java)
                // The extra keys are the names AdminExamResultActivity must read back.
                intent.putExtra("class_id", strClassId)
                intent.putExtra("section_id", strSectionId)
                intent.putExtra("exam_id", strExamId)
                intent.putExtra("exam_name", strExamName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        return view
    }
    /**
     * The class lists are never cleared here, so each Success emission appends to the entries
     * already held.
     */
    private fun getClassData() {
        classViewModel.classListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                // As with sections, rows without a class_name are skipped for both
                                // lists to keep indices aligned.
                                it[i].class_name?.let { name ->
                                    arrayClassId?.add(it[i].class_id)
                                    arrayClassName?.add(name)
                                }
                            }
                            binding.spAdminResultClass.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayClassName!!))
                        }
                    }
                }
                is Response.Error -> {
                    // On error the spinner is given an adapter over whatever class names have been
                    // collected so far.
                    binding.spAdminResultClass.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayClassName!!))
                }
            }
        }
    }

    /**
     * This mirrors getClassData for exams, and it likewise appends without clearing on repeated
     * emissions.
     */
    private fun getExamData() {
        examViewModel.getExamListLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                // Rows with a null exam_name are skipped, keeping arrayExamId
                                // aligned with the spinner positions.
                                it[i].exam_name?.let { name ->
                                    arrayExamId?.add(it[i].exam_id)
                                    arrayExamName?.add(name)
                                }
                            }
                            binding.spAdminResultExam.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayExamName!!))
                        }
                    }
                }
                is Response.Error -> {
                    binding.spAdminResultExam.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayExamName!!))
                }
            }
        }
    }
}
