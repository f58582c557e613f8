/*
 * Lets an admin pick a class, a section and a date, then opens
 * AdminStudentAttendanceDateShowActivity with those three values. The class list comes from
 * ClassListViewModel and fills the class spinner. Choosing a class clears the section lists and
 * asks SectionListViewModel for that class's sections, and that LiveData's observer refills the
 * section spinner. The date field starts at today and can be changed through DatePickerFragment,
 * which writes the picked date back into the field.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminStudentAttendanceDateBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStudentAttendanceDateActivity : Hilt_AdminStudentAttendanceDateActivity() {
    @Inject
    lateinit var sessionManagement: SessionManagement
    private lateinit var binding: ActivityAdminStudentAttendanceDateBinding
    private lateinit var toolbar: Toolbar
    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel
    /**
     * The name lists feed the spinners, and the id lists are read at the same position on
     * selection, so each name and id pair must stay the same length and order.
     */
    private lateinit var arrayClassName: ArrayList<String>
    private lateinit var arrayClassId: ArrayList<String>
    private lateinit var arraySectionName: ArrayList<String>
    private lateinit var arraySectionId: ArrayList<String>
    /**
     * These stay empty until a spinner reports a selection, and whatever they hold when the button
     * is pressed is what gets sent.
     */
    private var strClassId = ""
    private var strSectionId = ""
    private var currentDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStudentAttendanceDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        title.text = getString(R.string.attendance_by_date)
        backButton.setOnClickListener { this@AdminStudentAttendanceDateActivity.finish() }
        // A fixed locale keeps the digits and separators the same whatever the device language is.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val c = Date()
        currentDate = sdf.format(c)
        // With the activity as owner, both view models are scoped to this screen.
        classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
        sectionViewModel = ViewModelProvider(this)[SectionListViewModel::class.java]
        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        arraySectionName = ArrayList()
        arraySectionId = ArrayList()
        getClassData()
        binding.spStudentAttendanceByDateClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes arrayClassId directly because the class observer adds ids
                // and names as pairs.
                strClassId = arrayClassId[position]
                // The section lists are cleared before the request, so the new class's sections
                // don't pile up behind the previous class's ones.
                arraySectionName.clear()
                arraySectionId.clear()
                // The answer arrives through the getSectionListLiveData observer registered below,
                // not as a return value.
                sectionViewModel.getSection(strClassId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spStudentAttendanceByDateSection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                strSectionId = arraySectionId[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        sectionViewModel.getSectionListLiveData().observe(this) { response ->
            binding.spStudentAttendanceByDateSection.visibility = View.GONE
            when (response) {
                is Response.Loading -> {
                }

                is Response.Success -> {
                    response.data?.let {
                        // An empty list sets no new adapter, but the spinner is still made visible
                        // below.
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                // Id and name are added together, only when the name is non-null.
                                it[i].section_name?.let { data ->
                                    arraySectionId.add(it[i].section_id)
                                    arraySectionName.add(data)
                                }
                            }
                            val arrayAdapter = ArrayAdapter(this@AdminStudentAttendanceDateActivity, android.R.layout.simple_spinner_dropdown_item, arraySectionName)
                            binding.spStudentAttendanceByDateSection.adapter = arrayAdapter
                        }
                        binding.spStudentAttendanceByDateSection.visibility = View.VISIBLE
                    }
                }

                is Response.Error -> {
                    // On error the adapter is built from arraySectionName as it stands, which the
                    // class listener cleared before the request.
                    val arrayAdapter = ArrayAdapter(this@AdminStudentAttendanceDateActivity, android.R.layout.simple_spinner_dropdown_item, arraySectionName)
                    binding.spStudentAttendanceByDateSection.adapter = arrayAdapter
                    binding.spStudentAttendanceByDateSection.visibility = View.VISIBLE
                }
            }
        }
        // The field starts as today's date in yyyy-MM-dd form.
        binding.etStudentAttendanceByDate.setText(currentDate)
        binding.etStudentAttendanceByDate.setOnClickListener {
            val date = binding.etStudentAttendanceByDate
            showDatePickerDialog(date)
        }
        binding.btnStudentAttendanceByDate.setOnClickListener {
            // The date is sent as text, in whatever form the field holds: the initial formatted
            // date or the picker's output.
            val date = binding.etStudentAttendanceByDate.text.toString().trim()
            val intent = Intent(this, AdminStudentAttendanceDateShowActivity::class.java)
            // The ids are the ones the spinners last selected.
            intent.putExtra("class_id", strClassId)
            intent.putExtra("section_id", strSectionId)
            intent.putExtra("date", date)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun getClassData() {
        // The observer is only registered here. The class spinner's adapter is set each time
        // Success brings a non-empty list or an Error arrives.
        classViewModel.classListLiveData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                }

                is Response.Success -> {
                    response.data?.let {
                        // An empty list sets no adapter, so the class spinner stays empty and its
                        // selection listener never fires.
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                // Id and name are added together, only when the name is non-null.
                                it[i].class_name?.let { data ->
                                    arrayClassId.add(it[i].class_id)
                                    arrayClassName.add(data)
                                }
                            }
                            val arrayAdapter = ArrayAdapter(this@AdminStudentAttendanceDateActivity, android.R.layout.simple_spinner_dropdown_item, arrayClassName)
                            binding.spStudentAttendanceByDateClass.adapter = arrayAdapter
                        }
                    }
                }

                is Response.Error -> {
                    // On error the spinner gets whatever class names were collected earlier, or
                    // none.
                    val arrayAdapter = ArrayAdapter(this@AdminStudentAttendanceDateActivity, android.R.layout.simple_spinner_dropdown_item, arrayClassName)
                    binding.spStudentAttendanceByDateClass.adapter = arrayAdapter
                }
            }
        }
    }

    /**
     * The fragment is a nested class, not an inner one, so it holds no activity reference and the
     * system can rebuild it with this empty constructor.
     */
    class DatePickerFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {

        // The field's id is kept in the arguments, so a picker that the system rebuilds writes
        // into the rebuilt screen's field.
        constructor(etDate: EditText) : this() {
            arguments = Bundle().apply { putInt(KEY_FIELD, etDate.id) }
        }

        /**
         * The field is looked up again on each use through the hosting activity and the stored id.
         * This needs the fragment to be attached and the arguments to be set.
         */
        private val etDate get() = requireActivity().findViewById<EditText>(requireArguments().getInt(KEY_FIELD))

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The dialog always opens on today's date, not on the date already in the field.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            return DatePickerDialog(requireActivity(), this, year, month, day)
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // DatePicker months are zero-based, hence month + 1. Month index 2 and day 5 come out
            // as "3" and "5", with no zero padding.
            etDate.setText("$year-${month + 1}-$day")
        }
    }

    private fun showDatePickerDialog(etDate: EditText) {
        // The EditText is passed through the constructor, and the picked date is written into the
        // field with its id.
        val newFragment = DatePickerFragment(etDate)
        // The fragment is shown under the tag "datePicker" in this activity's fragment manager.
        newFragment.show(supportFragmentManager, "datePicker")
    }

    //theme
    override fun getTheme(): Resources.Theme {
        // The chosen style is applied over the base theme, with force true so its attributes
        // replace the existing ones.
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        // A stored theme value of 1 selects the dark style, and any other value selects the
        // default style.
        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    companion object {
        /**
         * This is the argument key under which DatePickerFragment keeps the target field's view
         * id.
         */
        private const val KEY_FIELD = "field"
    }
}
