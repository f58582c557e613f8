/*
 * Lets a teacher pick a class from a spinner and shows that class's online-course subjects in a
 * list. On creation it applies the stored theme, sets up the toolbar, and observes the class list
 * to fill the spinner. Each spinner selection asks the subject view model for that class's
 * subjects. A second observer switches between the list, progress bar, no-data, no-internet and
 * server-error layouts according to the Response state. The class name and id lists are filled
 * together, so a spinner position indexes both.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.OnlineCourseSubjectRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherOnlineCourseBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.OnlineCourseSubjectViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherOnlineCourseActivity: Hilt_TeacherOnlineCourseActivity() {

    private lateinit var binding: ActivityTeacherOnlineCourseBinding
    /**
     * Spinner labels; index i here matches index i in arrayClassId.
     */
    private var arrayClassName = ArrayList<String>()
    private var arrayClassId = ArrayList<String?>()
    /**
     * Id of the most recently selected class, read again by the subject observer when it builds
     * the adapter.
     */
    private var strClassId = ""

    private lateinit var classViewModel: ClassListViewModel
    private lateinit var viewModel: OnlineCourseSubjectViewModel
    private lateinit var toolbar: Toolbar

    /**
     * The framework calls this whenever the theme is requested. A stored value of 1 forces the
     * dark style onto the base theme, and any other value forces the default style.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherOnlineCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //toolbar
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.isAllCaps = true
        toolbarTitle.text = getString(R.string.subjects)

        toolbarBack.setOnClickListener {
            finish()
        }

        // Both view models are scoped to this activity, so they survive configuration changes.
        classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
        viewModel = ViewModelProvider(this)[OnlineCourseSubjectViewModel::class.java]

        // Empties both lists before the class observer starts appending to them.
        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        // Only registers the class observer. The spinner gets its adapter later, when a Success or
        // Error arrives.
        getClassData()




        // Once the adapter has items, the spinner selects a position and calls onItemSelected.
        // That call starts the first subject request.
        binding.spTeacherOnlineCourseClass.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Position maps straight into arrayClassId because ids and names are added in
                // pairs.
                strClassId = arrayClassId[position].toString()
                // The subject observer hides this again on a non-empty or empty Success, or on an
                // Error.
                binding.progressBarLayout.progressBar.visibility = View.VISIBLE
                viewModel.getCourseSubject(strClassId)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.recyclerTeacherOnlineCourseSubject.layoutManager = LinearLayoutManager(this)
        binding.recyclerTeacherOnlineCourseSubject.setHasFixedSize(true)

        // Each state sets visibility itself. For example, Loading hides only the list and leaves
        // the progress bar that the selection listener turned on.
        viewModel.getCourseSubjectLiveData().observe(this){
            when(it){
                is Response.Loading -> {
                    binding.recyclerTeacherOnlineCourseSubject.visibility = View.GONE
                }
                is Response.Success -> {
                    val courseSubjects = it.data
                    if (courseSubjects != null) {
                        if (courseSubjects.isNotEmpty()){
                            // A new adapter is built for each result and is given the class id
                            // selected when the result arrived.
                            val subjectAdapter = OnlineCourseSubjectRecyclerAdapter(courseSubjects, strClassId)
                            binding.recyclerTeacherOnlineCourseSubject.adapter = subjectAdapter

                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            binding.recyclerTeacherOnlineCourseSubject.visibility = View.VISIBLE
                            binding.noDataLayout.noDataFound.visibility = View.GONE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE

                        }else{
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            binding.recyclerTeacherOnlineCourseSubject.visibility = View.GONE
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.noInternetLayout.noInternet.visibility = View.GONE
                            binding.serverErrorLayout.serverError.visibility = View.GONE
                        }
                    }

                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    binding.recyclerTeacherOnlineCourseSubject.visibility = View.GONE

                    // Error text is compared without regard to case. "internet" and "server"
                    // choose their own layouts, and any other message appears as a toast.
                    if (it.errorMassage.equals("internet", ignoreCase = true)){
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    }else if (it.errorMassage.equals("server", ignoreCase = true)){
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }
                    else{
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Fills the spinner from the class list LiveData. It starts no request of its own.
     */
    private fun getClassData(){
        classViewModel.classListLiveData.observe(this){
            when(it){
                is Response.Loading -> {
                    //do nothing
                }
                is Response.Success -> {
                    val classList = it.data

                    if (classList != null) {
                        if (classList.isNotEmpty()){
                            // A class list with three entries, one of which has a null name,
                            // yields two spinner entries and two ids in the same order.
                            for (i in classList.indices){
                                // A class's id and name are added together, only when the name
                                // is non-null.
                                if (classList[i].class_name != null){
                                    arrayClassId.add(classList[i].class_id)
                                    arrayClassName.add(classList[i].class_name!!)
                                }
                            }
                            val classAdapter = ArrayAdapter(
                                this,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayClassName)
                            binding.spTeacherOnlineCourseClass.adapter = classAdapter
                        }
                    }
                }
                is Response.Error -> {
                    // On error the spinner still gets an adapter over whatever names have been
                    // collected, which is an empty list if no Success came first.
                    val classAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayClassName)
                    binding.spTeacherOnlineCourseClass.adapter = classAdapter
                }
                else -> {}
            }

        }
    }
}
