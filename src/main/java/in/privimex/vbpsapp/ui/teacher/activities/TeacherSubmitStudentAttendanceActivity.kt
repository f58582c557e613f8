/*
 * Lets a teacher pick a class and then a section, shows that section's students in a list, and
 * submits the attendance map held by StudentAttendanceSingleton after a confirmation dialog.
 * Control flows one way through observers: the class list fills the class spinner, choosing a
 * class asks for its sections, and choosing a section asks for its students. Class and section
 * names and ids live in paired lists that must stay aligned by index, because a spinner position
 * is used to read the id. The shared attendance map is sent as its toString text and is emptied on
 * back press and on destroy.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AttendanceStudentRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherSubmitStudentAttendanceBinding
import `in`.privimex.vbpsapp.models.attendance.ErpTeacherAttendanceDetailArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.StudentAttendanceSingleton
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherAttendanceStudentViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherSubmitStudentAttendanceViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherSubmitStudentAttendanceActivity : Hilt_TeacherSubmitStudentAttendanceActivity() {

    private lateinit var binding : ActivityTeacherSubmitStudentAttendanceBinding
    /**
     * arrayClassName and arrayClassId form a pair: index i of one describes the same class as
     * index i of the other.
     */
    private var arrayClassName: ArrayList<String>?=null
    private var arrayClassId: ArrayList<String>?=null
    /**
     * The section pair is cleared on every class selection, so it only ever holds the sections of
     * the class currently chosen.
     */
    private var arraySectionName: ArrayList<String>?=null
    private var arraySectionId: ArrayList<String>?=null
    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel
    private lateinit var studentViewModel: TeacherAttendanceStudentViewModel
    private lateinit var submitAttendanceViewModel: TeacherSubmitStudentAttendanceViewModel
    /**
     * strClassId and strSectionId come from the spinners and are passed together to
     * getStudentList.
     */
    private var strClassId = ""
    private var strSectionId=""
    private var currentDate = ""
    /**
     * Starts as an empty ArrayList and is replaced by each non-empty student result.
     */
    private lateinit var studentLists :List<ErpTeacherAttendanceDetailArray>
    /**
     * The progress dialog is created in submitAttendance and dismissed by that method's observer
     * once a Success or Error arrives.
     */
    private lateinit var dialog :Dialog
    @Inject
    lateinit var sessionManagement: SessionManagement
    /**
     * Points at the map returned by StudentAttendanceSingleton; the map is read for submission and
     * cleared on leaving.
     */
    private lateinit var studentArray:ConcurrentHashMap<Int, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherSubmitStudentAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.attendanceStudentToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both variables are captured by the listener below; scrollRange stays -1 until the first
        // callback, which then reads totalScrollRange once.
        var isShow = true
        var scrollRange = -1
        binding.attendanceStudentAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout?.totalScrollRange!!
            }
            // verticalOffset is 0 when fully expanded and minus the scroll range when fully
            // collapsed, so with a range of 300 an offset of -300 gives 0 and the title is set.
            if (scrollRange + verticalOffset == 0) {
                binding.attendanceStudentCollapsingToolbar.title = getString(R.string.students)
                isShow = true
            } else if (isShow) {
                // isShow ensures the title is blanked only once after leaving the collapsed state,
                // not on every scroll step.
                binding.attendanceStudentCollapsingToolbar.title = " "
                isShow = false
            }
        })

        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        arraySectionName = ArrayList()
        arraySectionId = ArrayList()
        studentLists = ArrayList()

        // ViewModelProvider(this) scopes each ViewModel to this activity, so it is kept across
        // configuration changes.
        classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
        sectionViewModel = ViewModelProvider(this)[SectionListViewModel::class.java]
        studentViewModel = ViewModelProvider(this)[TeacherAttendanceStudentViewModel::class.java]
        submitAttendanceViewModel = ViewModelProvider(this)[TeacherSubmitStudentAttendanceViewModel::class.java]
        //get current date
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = Date()
        currentDate = dateFormat.format(date)

        // Registered before the spinner listeners; when the class adapter is set later, the
        // spinner selects position 0 and fires onItemSelected, which starts the section load.
        getClassData()
        binding.spAttendanceStudentClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int,
                                        id: Long)
            {
                // The position is valid for arrayClassId only because the two class lists are
                // filled in step.
                strClassId = arrayClassId?.get(position).toString()
                // Cleared before the request, because the section observer appends to these lists
                // instead of replacing them.
                arraySectionName?.clear()
                arraySectionId?.clear()
                sectionViewModel.getSection(strClassId)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spAttendanceStudentSection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int,
                                        id: Long)
            {
                strSectionId = arraySectionId?.get(position).toString()
                (studentLists as ArrayList).clear()
                // The list is hidden and the progress bar shown until the student observer handles
                // the answer.
                binding.recyclerAttendanceStudent.visibility = View.GONE
                binding.progressBarLayout.progressBar.visibility = View.VISIBLE
                studentViewModel.getStudentList(strClassId,strSectionId)

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        sectionViewModel.getSectionListLiveData().observe(this){
            // Runs on every emission, Loading included, so the spinner stays hidden until Success
            // or Error shows it again.
            binding.spAttendanceStudentSection.visibility = View.GONE
            when(it){
                is Response.Loading ->{

                }
                is Response.Success ->{
                    val list = it.data
                    // A section with a null section_name is skipped in both lists, so ids and
                    // names stay aligned; on a null or empty list the adapter is not replaced.
                    if (list != null && list.isNotEmpty()) {
                        for (i in 0 until list.size) {
                            list[i].section_name?.let {
                                arraySectionId?.add(list[i].section_id)
                                arraySectionName?.add(it)
                            }
                        }
                        binding.spAttendanceStudentSection.adapter =
                            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySectionName!!)
                    }
                    binding.spAttendanceStudentSection.visibility = View.VISIBLE
                }
                is Response.Error ->{
                    // Built from the section names gathered so far, which are empty after a class
                    // change, so the spinner shows no sections.
                    binding.spAttendanceStudentSection.adapter =
                        ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySectionName!!)
                    binding.spAttendanceStudentSection.visibility = View.VISIBLE
                }
            }
        }

        binding.recyclerAttendanceStudent.layoutManager = LinearLayoutManager(this)
        // Lets RecyclerView skip relayout of its own size when the adapter content changes.
        binding.recyclerAttendanceStudent.setHasFixedSize(true)

        studentViewModel.studentListLiveData.observe(this){
            when (it) {
                is Response.Loading -> {

                }
                is Response.Success -> {
                    // A Success with null data changes no view, so the progress bar set by the
                    // section listener stays as it was.
                    if (it.data != null){
                        if (it.data.isNotEmpty()){
                            studentLists = it.data
                            binding.recyclerAttendanceStudent.adapter = AttendanceStudentRecyclerAdapter(studentLists)
                            binding.recyclerAttendanceStudent.visibility = View.VISIBLE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }else{
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            binding.recyclerAttendanceStudent.visibility = View.GONE
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                        }
                    }

                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    binding.recyclerAttendanceStudent.visibility = View.GONE
                    // The message is compared case-insensitively to "internet" and "server"; any
                    // other message, including null, goes to a Toast.
                    if (it.errorMassage.equals("internet", true)){
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    }else if (it.errorMassage.equals("server", true)){
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }else{
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding.btnAttendanceStudent.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside; only Yes runs submitAttendance,
            // and No just cancels.
            val builder = AlertDialog.Builder(this,R.style.DialogTheme)
            builder.setMessage(R.string.do_you_want_to_submit)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.yes){
                    _,_->
                submitAttendance()
            }
            builder.setNegativeButton(R.string.no
            ) { dialog: DialogInterface?, _: Int -> dialog?.cancel() }
            val alert = builder.create()
            alert.show()
        }
    }

    /**
     * Shows a non-cancelable progress dialog, sends the shared map as text and waits for the
     * result through a fresh observer.
     */
    private fun submitAttendance() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this,R.style.DialogTheme)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        // The !! throws if the singleton returns null, before any request is made.
        studentArray = StudentAttendanceSingleton.getInstance().getArray()!!
        // ConcurrentHashMap.toString gives "{key=value, ...}", so a map holding 5 to "x" is sent
        // as "{5=x}".
        val array = studentArray.toString()
        submitAttendanceViewModel.submitAttendanceLiveData.removeObservers(this)
        val previous = submitAttendanceViewModel.submitAttendanceLiveData.value
        submitAttendanceViewModel.submitStudentAttendance(array)

        // The observer from an earlier run is removed first, and the value held before this
        // request is ignored so that only the new result is handled.
        submitAttendanceViewModel.submitAttendanceLiveData.observe(this){
            // LiveData hands its current value to a newly added active observer at once, so
            // without this identity check the previous run's result would be shown again.
            if (it === previous) return@observe
            when(it){
                is Response.Loading ->{

                }
                is Response.Success ->{
                    if (it.data!=null && it.data.isNotEmpty()){
                        // attendance_response is compared to "true" ignoring case; any other
                        // value, null included, shows the generic error dialog.
                        if (it.data[0].attendance_response.equals("true",true)){
                            val builder1 = androidx.appcompat.app.AlertDialog.Builder(this,R.style.DialogTheme)
                            builder1.setCancelable(false)
                            builder1.setTitle(R.string.server_response)
                            builder1.setMessage(R.string.attendance_submitted_successfully)
                            builder1.setPositiveButton(R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            val errorDialog = builder1.create()
                            errorDialog.show()
                        }else{
                            val builder1 = androidx.appcompat.app.AlertDialog.Builder(this,R.style.DialogTheme)
                            builder1.setCancelable(false)
                            builder1.setTitle(R.string.server_response)
                            builder1.setMessage(R.string.some_error_occurred_please_try_again)
                            builder1.setPositiveButton(R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            val errorDialog = builder1.create()
                            errorDialog.show()
                        }
                    }
                    // Dismissed for every Success, even with null or empty data, in which case no
                    // result dialog appears.
                    dialog.dismiss()
                }
                is Response.Error ->{
                    Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                    // On Error only a Toast is shown, and the progress dialog is closed.
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Only registers the class observer; fetching the class list is left to the ViewModel.
     */
    private fun getClassData(){
        classViewModel.classListLiveData.observe(this){
            when(it){
                is Response.Loading ->{

                }
                is Response.Success ->{
                    val list = it.data
                    if (list != null && list.isNotEmpty()) {
                        // arrayClassId and arrayClassName stay aligned by index: a class is added
                        // to both only when its class_name is non-null.
                        for (i in 0 until list.size) {
                            list[i].class_name?.let {
                                arrayClassId?.add(list[i].class_id)
                                arrayClassName?.add(it)
                            }
                        }
                        // Set only for a non-empty list; installing the adapter selects position 0
                        // and so triggers the first section request.
                        binding.spAttendanceStudentClass.adapter =
                            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
                    }
                }
                is Response.Error ->{
                    // On error the spinner gets whatever classes were collected so far, which may
                    // be none.
                    binding.spAttendanceStudentClass.adapter =
                        ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow finishes the activity directly, so the shared map is then cleared
        // by onDestroy, not onBackPressed.
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getTheme(): Resources.Theme {
        val theme : Resources.Theme = super.getTheme()
        // A stored theme value of 1 selects the dark style; any other value selects the light one,
        // applied with force so it overrides the base theme.
        if (AppTheme(this).theme == 1)
            theme.applyStyle(R.style.AppThemeDark, true)
        else
            theme.applyStyle(R.style.AppTheme, true)

        return theme
    }

    /**
     * Empties the shared attendance map so marks from this screen do not carry over to the next
     * one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        studentArray = StudentAttendanceSingleton.getInstance().getArray()!!
        studentArray.clear()
    }

    /**
     * onDestroy also runs when the activity is recreated, for example on rotation, so the shared
     * map is emptied then as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        studentArray = StudentAttendanceSingleton.getInstance().getArray()!!
        studentArray.clear()
    }

}
