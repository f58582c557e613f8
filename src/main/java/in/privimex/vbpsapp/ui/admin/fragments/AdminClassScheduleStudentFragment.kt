/*
 * Lets an admin pick a class and then one of its sections from two dropdowns, then opens the
 * student class schedule screen for that pair. Class rows from the class view model fill parallel
 * name and id lists. Choosing a class clears the section lists and asks the section view model for
 * that class's sections, whose observer refills the section dropdown. The chosen ids live in two
 * string fields and are sent as intent extras when the button is pressed.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.databinding.FragmentAdminClassScheduleStudentBinding
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassScheduleActivity
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AdminClassScheduleStudentFragment : Hilt_AdminClassScheduleStudentFragment() {

    private var _binding : FragmentAdminClassScheduleStudentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel

    /**
     * Name and id lists are parallel: index i of a name list matches index i of its id list,
     * because both are appended in the same step.
     */
    private var arrayClassName : ArrayList<String>? = null
    private var arrayClassId : ArrayList<String>? = null
    private var arraySectionName : ArrayList<String>? = null
    private var arraySectionId : ArrayList<String>? = null

    /**
     * Stays empty until a dropdown selection happens, and is sent as is if the button is pressed
     * before then.
     */
    private var strClassId = ""
    private var strSectionId = ""

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAdminClassScheduleStudentBinding.inflate(inflater,container,false)
        classViewModel = ViewModelProvider(this).get(ClassListViewModel::class.java)
        sectionViewModel = ViewModelProvider(this).get(SectionListViewModel::class.java)

        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        arraySectionName = ArrayList()
        arraySectionId = ArrayList()

        // Only registers the class observer, so the class dropdown gets an adapter once data
        // arrives.
        getClassData()

        binding.spAdminClassScheduleClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the id list through the parallel order; choosing the third
                // name, position 2, yields the third id.
                strClassId = arrayClassId?.get(position).toString()
                // Cleared before the request so the new class's sections do not pile onto the
                // previous class's.
                arraySectionName?.clear()
                arraySectionId?.clear()
                // Reset so a section id from the previous class is not sent with the new class id.
                strSectionId = ""
                sectionViewModel.getSection(strClassId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        }

        binding.spAdminClassScheduleSection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Same parallel-index lookup as the class dropdown.
                strSectionId = arraySectionId?.get(position).toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        }

        // Every emission first hides the section dropdown. It is shown again on an error or on a
        // success with non-null data, even an empty one. A success with null data leaves it
        // hidden.
        sectionViewModel.getSectionListLiveData().observe(viewLifecycleOwner, Observer { response ->

            binding.spAdminClassScheduleSection.visibility = View.GONE

            when(response){
                is Response.Loading -> {

                }
                is Response.Success -> {

                    response.data?.let { responseData ->

                        if (responseData.isNotEmpty()){

                            // A row missing either its id or its name is skipped, so both lists
                            // keep the same length and order.
                            for (i in responseData.indices){
                                responseData[i].section_id?.let { sectionId ->
                                    responseData[i].section_name?.let { sectionName ->
                                        arraySectionId?.add(sectionId)
                                        arraySectionName?.add(sectionName)
                                    }
                                }
                            }
                            // The adapter wraps the same list object that the class listener
                            // clears.
                            binding.spAdminClassScheduleSection.adapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,arraySectionName!!)

                        }

                        binding.spAdminClassScheduleSection.visibility = View.VISIBLE

                    }

                }
                is Response.Error -> {
                    // On error the dropdown shows whatever the list holds, which is empty right
                    // after a class change.
                    binding.spAdminClassScheduleSection.adapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,arraySectionName!!)
                    binding.spAdminClassScheduleSection.visibility = View.VISIBLE
                }
            }

        })

        // Sends the currently held ids, which may be empty strings if nothing was selected.
        binding.btnAdminClassSchedule.setOnClickListener {
            val i = Intent(requireContext(), StudentClassScheduleActivity::class.java)
            i.putExtra("class_id",strClassId)
            i.putExtra("section_id",strSectionId)
            // Starts the activity in a new task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }

        return binding.root
    }

    private fun getClassData() {

        // Fills the class lists only. Both lists start empty and are not cleared here, so a
        // repeated success emission would append its rows after the earlier ones.
        classViewModel.classListLiveData.observe(viewLifecycleOwner, Observer { response ->

            when(response){
                is Response.Loading -> {

                }
                is Response.Success -> {

                    response.data?.let { responseData ->

                        if (responseData.isNotEmpty()){

                            // Rows lacking an id or a name are dropped together, keeping the lists
                            // aligned with the dropdown positions.
                            for (i in responseData.indices){
                                responseData[i].class_id?.let { classId ->
                                    responseData[i].class_name?.let { className ->
                                        arrayClassId?.add(classId)
                                        arrayClassName?.add(className)
                                    }
                                }
                            }
                            binding.spAdminClassScheduleClass.adapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,arrayClassName!!)

                        }

                    }

                }
                is Response.Error -> {
                    // On error the dropdown is still given an adapter over the current list, empty
                    // if nothing loaded.
                    binding.spAdminClassScheduleClass.adapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,arrayClassName!!)
                }
            }

        })

    }

}
