/*
 * Shows exam schedules for a class and section that the teacher picks from two spinners. Class
 * names and ids are gathered by getClassData into parallel lists behind the class spinner. Picking
 * a class clears the section lists and asks for that class's sections, whose observer refills the
 * section spinner. Picking a section asks for exams for the class and section pair, and the exam
 * observer switches between the recycler, no-data, no-internet and server-error layouts. Spinner
 * positions index straight into the id lists, so each name list and its id list must grow
 * together.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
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
import `in`.privimex.vbpsapp.adapters.TeacherExamListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherExamScheduleBinding
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherExamListViewModel

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherExamScheduleActivity : Hilt_TeacherExamScheduleActivity() {

  private lateinit var binding: ActivityTeacherExamScheduleBinding
  private lateinit var classViewModel: ClassListViewModel
  private lateinit var sectionViewModel: SectionListViewModel
  private lateinit var viewModel : TeacherExamListViewModel
  /**
   * Parallel with arrayClassId: the name at index i and the id at index i always come from the
   * same class, because both are added inside one null check.
   */
  private var arrayClassName: ArrayList<String>? = null
  private var arrayClassId: ArrayList<String>? = null
  private var arraySectionName: ArrayList<String>? = null
  private var arraySectionId: ArrayList<String>? = null
  /**
   * Both ids stay empty until a spinner selection sets them, and they are sent with the section
   * and exam requests.
   */
  private var strClassId: String = ""
  private var strSectionId: String = ""

  /**
   * Starts as an empty ArrayList in onCreate and is replaced by each non-empty exam list from a
   * successful response.
   */
  private lateinit var examLists: List<ErpExamSchedule>

  @Inject
  lateinit var sessionManagement: SessionManagement

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTeacherExamScheduleBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setSupportActionBar(binding.teacherClassScheduleToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    binding.teacherClassScheduleCollapsingToolbar.apply {
      // These locals are captured by the listener and shared across its calls; scrollRange is read
      // only once, on the first offset callback.
      var isShow = true
      var scrollRange = -1
      binding.teacherClassScheduleAppBar.addOnOffsetChangedListener(
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
          if (scrollRange == -1) {
            scrollRange = appBarLayout?.totalScrollRange!!
          }
          // The sum is zero only when the bar is fully collapsed. For example, a totalScrollRange
          // of 300 and an offset of -300 give 0, so the title is shown.
          if (scrollRange + verticalOffset == 0) {
            title = getString(R.string.exam_list)
            isShow = true
          } else if (isShow) {
            title = " "
            isShow = false
          }
        })
    }

    classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
    sectionViewModel = ViewModelProvider(this)[SectionListViewModel::class.java]
    viewModel = ViewModelProvider(this)[TeacherExamListViewModel::class.java]

    arrayClassName = ArrayList()
    arrayClassId = ArrayList()
    arraySectionName = ArrayList()
    arraySectionId = ArrayList()
    examLists = ArrayList()

    getClassData()

    binding.spTeacherClassScheduleClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
      override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner's position is used directly as an index into the id list, which relies on
        // the two lists being filled in step.
        strClassId = arrayClassId?.get(position).toString()
        // Clearing first keeps the next section response from being appended to the previous
        // class's sections.
        arraySectionName?.clear()
        arraySectionId?.clear()
        sectionViewModel.getSection(strClassId)
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {

      }

    }

    binding.spTeacherClassScheduleSection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
      override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        strSectionId = arraySectionId?.get(position).toString()
        (examLists as ArrayList).clear()
        // The progress bar shown here is hidden again by the exam observer on Success or Error.
        binding.progressBarLayout.progressBar.visibility = View.VISIBLE
        viewModel.getExamList(strClassId, strSectionId)
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {

      }

    }

    sectionViewModel.getSectionListLiveData().observe(this) {
      // The spinner is hidden on every emission, including Loading, and only the Success and Error
      // branches make it visible again.
      binding.spTeacherClassScheduleSection.visibility = View.GONE
      when(it){
        is Response.Loading -> {

        }is Response.Success -> {
          it.data?.let {section ->
            if (section.isNotEmpty()){
              for (i in section.indices){

                // As for classes, a section's id and name are added together, only when the name
                // is non-null.
                section[i].section_name?.let {
                  sectionName -> arraySectionName?.add(sectionName)
                  arraySectionId?.add(section[i].section_id)
                }

              }
              // A new adapter is set only when the response has at least one section. An empty or
              // null list leaves the current adapter in place.
              binding.spTeacherClassScheduleSection.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item, arraySectionName!!)
            }
          }
          binding.spTeacherClassScheduleSection.visibility = View.VISIBLE
        }is Response.Error -> {
          // On error, the adapter shows whatever section names the list already holds, which is
          // nothing right after a class change.
          binding.spTeacherClassScheduleSection.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item, arraySectionName!!)
          binding.spTeacherClassScheduleSection.visibility = View.VISIBLE
        }
      }
    }

    binding.recyclerTeacherExamList.layoutManager = LinearLayoutManager(this)
    binding.recyclerTeacherExamList.setHasFixedSize(true)

    viewModel.examListLiveData.observe(this){
      when(it){
        is Response.Loading -> {
          // Loading hides only the recycler. The progress bar was already made visible by the
          // section listener.
          binding.recyclerTeacherExamList.visibility = View.GONE
        }is Response.Success -> {
          it.data?.let {list ->
            if (list.isNotEmpty()){
              examLists = list

              // The adapter also receives the class and section ids that were current when this
              // response arrived.
              val teacherExamListRecyclerAdapter = TeacherExamListRecyclerAdapter(examLists,strClassId,strSectionId)

              binding.recyclerTeacherExamList.adapter = teacherExamListRecyclerAdapter
              binding.progressBarLayout.progressBar.visibility = View.GONE
              binding.noDataLayout.noDataFound.visibility = View.GONE
              binding.noInternetLayout.noInternet.visibility = View.GONE
              binding.serverErrorLayout.serverError.visibility = View.GONE
              binding.recyclerTeacherExamList.visibility = View.VISIBLE
            }else{
              // A successful but empty list shows the no-data layout in place of the recycler.
              binding.progressBarLayout.progressBar.visibility = View.GONE
              binding.noDataLayout.noDataFound.visibility = View.VISIBLE
              binding.noInternetLayout.noInternet.visibility = View.GONE
              binding.serverErrorLayout.serverError.visibility = View.GONE
              binding.recyclerTeacherExamList.visibility = View.GONE
            }
          }
        }is Response.Error -> {
          binding.progressBarLayout.progressBar.visibility = View.GONE
          // The error text is matched case-insensitively against "internet" and "server" to pick a
          // layout. Any other message is shown as a toast.
          if (it.errorMassage.equals("internet", ignoreCase = true)){
            binding.noInternetLayout.noInternet.visibility = View.VISIBLE
          }else if (it.errorMassage.equals("server", ignoreCase = true)){
            // A later success in this observer hides the server error layout again.
            binding.serverErrorLayout.serverError.visibility = View.VISIBLE
          }else{
            Toast.makeText(this,it.errorMassage, Toast.LENGTH_SHORT).show()
          }
        }
      }

    }
  }

  /**
   * Registers the class-list observer. Its Success branch fills the parallel class lists and sets
   * the spinner adapter, which in turn triggers the class selection listener.
   */
  private fun getClassData() {
    classViewModel.classListLiveData.observe(this){
      when(it){
        is Response.Loading -> {

        }is Response.Success -> {
        it.data?.let {classLists ->
          if (classLists.isNotEmpty()){
            for (i in 0 until classLists.size){

              // A class's id and name are added together, only when the class_name is non-null.
              classLists[i].class_name?.let {
                className-> arrayClassName?.add(className)
                arrayClassId?.add(classLists[i].class_id)
              }

            }

            binding.spTeacherClassScheduleClass.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
          }
        }
      }is Response.Error -> {
        // On error, the adapter wraps the names collected so far, which is an empty list if no
        // success came first.
        binding.spTeacherClassScheduleClass.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
      }
      }
    }
  }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

      return when(item.itemId){
        // The toolbar's up arrow ends this activity. Other items go to the default handling.
        android.R.id.home -> {
          finish()
          true
        }else -> {super.onOptionsItemSelected(item)}
      }
    }
  /**
   * Runs whenever the theme is requested, applying a style over the base theme with force set to
   * true so its attributes replace existing ones.
   */
  override fun getTheme(): Resources.Theme {
    val theme = super.getTheme()

    //change theme according to saved theme

    val appThemeHelper = AppTheme(this)

    // A saved theme value of 1 selects AppThemeDark, and any other value selects AppTheme.
    if (appThemeHelper.theme == 1){
      theme.applyStyle(R.style.AppThemeDark, true)
    }else{
      theme.applyStyle(R.style.AppTheme, true)
    }

    return theme
  }
}
