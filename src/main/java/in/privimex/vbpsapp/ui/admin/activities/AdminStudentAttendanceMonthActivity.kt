/*
 * Lets an admin narrow a monthly attendance lookup to one student through three chained spinners,
 * then opens AdminStudentAttendanceMonthShowActivity with the chosen class, section and student.
 * Class data comes from ClassListViewModel's LiveData. Picking a class clears the section lists
 * and asks SectionListViewModel for that class's sections. Picking a section clears the student
 * lists and asks TeacherMessageStudentViewModel for the students of that class and section. Each
 * observer appends names and ids to parallel lists and builds its spinner's adapter from the name
 * list, and the chosen ids sit in string fields until the button reads them.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminStudentAttendanceMonthBinding
import `in`.privimex.vbpsapp.models.message.StudentArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherMessageStudentViewModel

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStudentAttendanceMonthActivity : Hilt_AdminStudentAttendanceMonthActivity() {

    private lateinit var binding: ActivityAdminStudentAttendanceMonthBinding
    private lateinit var toolbar : Toolbar


    /**
     * Each name/id pair is filled at the same index, so a spinner position picks the matching id;
     * the lists are created in onCreate before any observer can add to them.
     */
    private var arrayClassName : ArrayList<String>? = null
    private var arrayClassId : ArrayList<String>? = null

    private var arraySectionName : ArrayList<String>? = null
    private var arraySectionId : ArrayList<String>? = null

    /**
     * Holds the "roll-name" text that the student spinner displays, kept in step with
     * arrayStudentName and arrayStudentId.
     */
    private var arrayStudentRollName : ArrayList<String>? = null
    private var arrayStudentName : ArrayList<String>? = null
    private var arrayStudentId : ArrayList<String>? = null

    /**
     * Start empty, so tapping the button before any selection sends empty strings as the extras.
     */
    private var strClassId = ""
    private var strSectionId = ""
    private var strStudentId = ""
    private var strStudentName = ""

    private lateinit var classViewModel : ClassListViewModel
    private lateinit var sectionViewModel : SectionListViewModel
    private lateinit var studentViewModel : TeacherMessageStudentViewModel
    private lateinit var studentLists : MutableList<StudentArray>

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStudentAttendanceMonthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val tvToolbarTitle : TextView = toolbar.findViewById(R.id.toolbarTitle)
        val ivToolbarBack : ImageView = toolbar.findViewById(R.id.toolbarBack)
        tvToolbarTitle.text = getString(R.string.attendance_by_month)
        ivToolbarBack.setOnClickListener {
            finish()
        }


        // Providers built on this activity scope the ViewModels to it, so they outlive
        // configuration changes and the same instances serve the observers below.
        classViewModel = ViewModelProvider(this@AdminStudentAttendanceMonthActivity)[ClassListViewModel::class.java]
        sectionViewModel = ViewModelProvider(this@AdminStudentAttendanceMonthActivity)[SectionListViewModel::class.java]
        studentViewModel = ViewModelProvider(this@AdminStudentAttendanceMonthActivity)[TeacherMessageStudentViewModel::class.java]

        arrayClassName = ArrayList()
        arrayClassId = ArrayList()

        arraySectionName = ArrayList()
        arraySectionId = ArrayList()

        arrayStudentRollName = ArrayList()
        arrayStudentName = ArrayList()
        arrayStudentId = ArrayList()
        studentLists = mutableListOf()


        // Registers the class observer; the section and student data are requested only from the
        // spinner listeners that follow.
        getClassData()


        binding.spStudentAttendanceByMonthClass.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position indexes the id list in step with the name list shown in the spinner; a
                // class's id and name are added together, only when the name is non-null.
                strClassId = arrayClassId?.get(position).toString()
                // The section observer only appends, so the lists must be emptied here or the new
                // class's sections would follow the old ones.
                arraySectionName?.clear()
                arraySectionId?.clear()
                sectionViewModel.getSection(strClassId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.spStudentAttendanceByMonthSection.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A newly set section adapter selects position 0, which is reported here, so
                // loading sections also loads the first section's students.
                strSectionId = arraySectionId?.get(position).toString()
                studentLists.clear()
                // Drop the previous section's students before loading the new ones
                arrayStudentRollName?.clear()
                arrayStudentName?.clear()
                arrayStudentId?.clear()
                // Cleared so that if the new section yields no students, the button does not send
                // a student from the previous section.
                strStudentId = ""
                strStudentName = ""
                studentViewModel.getMessageStudent(strClassId , strSectionId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.spStudentAttendanceByMonthStudent.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A student's id, roll-name and name are added together, only when its id and name
                // are non-null, so this lookup matches the shown entry.
                strStudentId = arrayStudentId?.get(position).toString()
                strStudentName = arrayStudentName?.get(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }


        sectionViewModel.getSectionListLiveData().observe(this@AdminStudentAttendanceMonthActivity){
            // Hidden on every emission, including Loading. It is shown again only for Success with
            // non-null data or for Error, so a null Success leaves it hidden.
            binding.spStudentAttendanceByMonthSection.visibility = View.GONE
            when(it){
                is Response.Loading->{

                }
                is Response.Success->{
                    val array = it.data

                    if (array != null) {
                        // With an empty list the adapter is left as it was and only the visibility
                        // is restored below.
                        if (array.isNotEmpty()){
                            for(s in array.indices){
                                // Sections with a null name are skipped together with their id,
                                // which keeps the two lists aligned.
                                array[s].section_name?.let { it1 ->
                                    arraySectionId?.add(array[s].section_id)
                                    arraySectionName?.add(it1)
                                }
                            }
                            binding.spStudentAttendanceByMonthSection.adapter =
                                ArrayAdapter(this@AdminStudentAttendanceMonthActivity , android.R.layout.simple_spinner_dropdown_item ,
                                    arraySectionName!!
                                )
                        }
                        binding.spStudentAttendanceByMonthSection.visibility = View.VISIBLE
                    }
                }
                is Response.Error->{
                    // Rebuilds the adapter from whatever the section list now holds; after the
                    // class listener's clear that is empty.
                    binding.spStudentAttendanceByMonthSection.adapter =
                        ArrayAdapter(this@AdminStudentAttendanceMonthActivity , android.R.layout.simple_spinner_dropdown_item ,
                            arraySectionName!!
                        )
                    binding.spStudentAttendanceByMonthSection.visibility = View.VISIBLE
                }
            }
        }

        studentViewModel.getStudentLiveData().observe(this@AdminStudentAttendanceMonthActivity){
            // Follows the same visibility rules as the section observer: hidden while loading and
            // on null data.
            binding.spStudentAttendanceByMonthStudent.visibility = View.GONE
            when(it){
                is Response.Loading->{

                }
                is Response.Success->{
                    val array = it.data

                    if (array != null) {
                        if (array.isNotEmpty()){
                            for(s in array.indices){
                                // Only a student with a non-null id and name is listed; a null roll
                                // is concatenated as the text "null".
                                array[s].student_id?.let { it1 ->
                                    array[s].student_name?.let { it2 ->
                                        arrayStudentId?.add(it1)
                                        // For roll "12" and name "A" the shown text is "12-A".
                                        arrayStudentRollName?.add(array[s].student_roll + "-" + array[s].student_name)
                                        arrayStudentName?.add(it2)
                                    }
                                }

                            }
                            binding.spStudentAttendanceByMonthStudent.adapter =
                                ArrayAdapter(this@AdminStudentAttendanceMonthActivity , android.R.layout.simple_spinner_dropdown_item ,
                                    arrayStudentRollName!!
                                )
                        }
                        // As with sections, an empty list keeps the existing adapter.
                        binding.spStudentAttendanceByMonthStudent.visibility = View.VISIBLE
                    }
                }
                is Response.Error->{
                    // Shows the student list as it stands, which the section listener cleared
                    // before the request.
                    binding.spStudentAttendanceByMonthStudent.adapter =
                        ArrayAdapter(this@AdminStudentAttendanceMonthActivity , android.R.layout.simple_spinner_dropdown_item ,
                            arrayStudentRollName!!
                        )
                    binding.spStudentAttendanceByMonthStudent.visibility = View.VISIBLE
                }
            }
        }



        // Sends whatever ids are currently chosen without checking them; any of them may still be
        // empty.
        binding.btnStudentAttendanceByMonth.setOnClickListener {
            val i = Intent(this@AdminStudentAttendanceMonthActivity , AdminStudentAttendanceMonthShowActivity::class.java)
            i.putExtra("class_id" , strClassId)
            i.putExtra("section_id" , strSectionId)
            i.putExtra("student_id" , strStudentId)
            i.putExtra("student_name" , strStudentName)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }




    }

    /**
     * Only observes the class LiveData; it appends to the class lists without clearing them, then
     * sets the class spinner adapter.
     */
    private fun getClassData() {

        classViewModel.classListLiveData.observe(this@AdminStudentAttendanceMonthActivity){

            when(it){
                is Response.Loading->{

                }
                is Response.Success->{
                    val array = it.data

                    if(array != null && array.isNotEmpty()){
                        for(c in array.indices){
                            array[c].class_name?.let { it1 ->
                                arrayClassId?.add(array[c].class_id)
                                arrayClassName?.add(it1)
                            }
                        }

                        // The adapter is set only for a non-empty list. Its position-0 selection
                        // reaches the class listener, which starts the section and student chain.
                        binding.spStudentAttendanceByMonthClass.adapter = ArrayAdapter(this@AdminStudentAttendanceMonthActivity , android.R.layout.simple_spinner_dropdown_item , arrayClassName!!)
                    }
                }

                is Response.Error->{
                    // Error still gets an adapter, built from the class list as it stands.
                    binding.spStudentAttendanceByMonthClass.adapter = ArrayAdapter(this@AdminStudentAttendanceMonthActivity , android.R.layout.simple_spinner_dropdown_item , arrayClassName!!)
                }
            }
        }
    }

    /**
     * Applies a style over the theme from super on each call, with force set to true so its
     * attributes replace existing ones.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // A stored value of 1 selects the dark style; any other value falls back to AppTheme.
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
