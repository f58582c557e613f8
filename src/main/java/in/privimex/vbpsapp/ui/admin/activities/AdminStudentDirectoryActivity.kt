/*
 * Lets the user pick a class and then one of its sections from two dropdowns, under a collapsing
 * app bar whose title appears only when the bar is fully collapsed. Class rows from
 * ClassListViewModel's live data fill parallel id and name lists that back the class spinner.
 * Selecting a class clears the section lists and asks SectionListViewModel for that class's
 * sections, whose live data refills the section spinner. The chosen ids are held in strClassId and
 * strSectionId.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminStudentDirectoryBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStudentDirectoryActivity : Hilt_AdminStudentDirectoryActivity() {

    private lateinit var binding: ActivityAdminStudentDirectoryBinding
    /**
     * Ids of the currently selected class and section; they stay empty until the matching spinner
     * reports a selection.
     */
    private var strClassId: String = ""
    private var strSectionId: String = ""
    /**
     * Class ids and names are parallel lists: both are appended together and only for rows with a
     * name, so index i in one matches index i in the other and a spinner position maps straight to
     * an id.
     */
    private var arrayClassName: ArrayList<String>? = null
    private var arrayClassId: ArrayList<String>? = null
    /**
     * Section lists follow the same parallel-index rule as the class lists.
     */
    private var arraySectionName: ArrayList<String>? = null
    private var arraySectionId: ArrayList<String>? = null
    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel

    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * Applies the dark style when AppTheme reports 1 and the default style otherwise; the true
     * flag forces the chosen style's attributes over those already in the theme.
     */
    override fun getTheme(): Resources.Theme {

        // get theme from super class before modifying it
        val theme = super.getTheme()

        // pass your themes here, that you created in the values folder
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle((R.style.AppTheme), true)
        }

        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStudentDirectoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.studentDirectoryToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.studentDirectoryAppBar.addOnOffsetChangedListener(object :OnOffsetChangedListener{

            var isShow = true
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The total scroll range is read once on the first callback; -1 marks that it has
                // not been read yet.
                if (scrollRange == -1){
                    scrollRange  = appBarLayout?.totalScrollRange!!
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed, so with a range of 300 an offset of -300 sums to 0 and shows the
                // title; isShow keeps the blank title from being set again on every scroll step.
                if (scrollRange + verticalOffset == 0) {
                    binding.studentDirectoryCollapsingToolbar.title = getString(R.string.student_directory)
                    isShow = true
                } else if (isShow) {
                    binding.studentDirectoryCollapsingToolbar.title =
                        " "
                    isShow = false
                }
            }

        })

        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        arraySectionName = ArrayList()
        arraySectionId = ArrayList()

        classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
        sectionViewModel = ViewModelProvider(this)[SectionListViewModel::class.java]

        // Registers the observer that fills the class spinner whenever the class list live data
        // emits.
        getClassData()
        
        binding.spStudentDirectoryClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Position i indexes the id list because it runs parallel to the names in the
                // adapter.
                strClassId = arrayClassId?.get(i).toString()
                // The lists are cleared before the request so the new class's sections replace the
                // old ones instead of being appended after them.
                arraySectionName?.clear()
                arraySectionId?.clear()
                sectionViewModel.getSection(strClassId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
        
        binding.spStudentDirectorySection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                strSectionId = arraySectionId?.get(i).toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

        // The spinner is hidden on every emission, Loading included, and is shown again only on
        // Success or Error.
        sectionViewModel.getSectionListLiveData().observe(this){

            // hidden until the section list has been handled
            binding.spStudentDirectorySection.visibility = View.GONE

            when(it){

                is Response.Loading ->{

                }

                is Response.Success->{

                    if (it.data != null){

                        if (it.data.isNotEmpty()){

                            for (i in 0 until it.data.size){
                                // Rows without a name are skipped and their id is not added
                                // either, which keeps the two section lists aligned.
                                if (it.data[i].section_name != null) {
                                    arraySectionId?.add(it.data[i].section_id)
                                    arraySectionName?.add(it.data[i].section_name!!)
                                }
                            }

                            binding.spStudentDirectorySection.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySectionName!!)
                        }

                    }

                    binding.spStudentDirectorySection.visibility = View.VISIBLE
                }

                is Response.Error->{
                    // On error the spinner gets an adapter over the section list as it stands,
                    // which is empty after a class change cleared it.
                    binding.spStudentDirectorySection.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySectionName!!)
                    binding.spStudentDirectorySection.visibility = View.VISIBLE
                }
            }

        }

    }

    private fun getClassData(){

        // The observer is tied to this activity's lifecycle, and each Success appends to the class
        // lists without clearing them first.
        classViewModel.classListLiveData.observe(this){

            when(it){

                is Response.Loading ->{

                }

                is Response.Success->{

                    if (it.data != null){

                        if (it.data.isNotEmpty()){

                            for (i in 0 until it.data.size){
                                if (it.data[i].class_name != null) {
                                    arrayClassId?.add(it.data[i].class_id)
                                    arrayClassName?.add(it.data[i].class_name!!)
                                }
                            }

                            binding.spStudentDirectoryClass.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
                        }

                    }

                }

                is Response.Error->{
                    // On error the class spinner shows whatever the class list already holds,
                    // which is nothing unless an earlier Success filled it.
                    binding.spStudentDirectoryClass.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
                }
            }

        }
        
    }
}
