/*
 * Lets a teacher pick a class, section, exam and subject from four spinners and then opens
 * TeacherAnswerSheetStudentActivity with the chosen ids. Class and section lists come from
 * observed view models, while exam and subject lists come from Volley POST requests whose JSON
 * arrays are kept so that a spinner position can be turned back into an id. Choices cascade: a
 * class selection asks the section view model for that class's sections, and a section selection
 * clears and refetches subjects for that class and section. The selected ids live in four string
 * fields that start empty and are read when the button is pressed.
 */
package `in`.privimex.vbpsapp.ui.teacher.fragments

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetStudentActivity
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import `in`.privimex.vbpsapp.databinding.FragmentTeacherAnswerSheetBinding
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TeacherAnswerSheetFragment : Hilt_TeacherAnswerSheetFragment() {
    /**
     * Set in onCreateView; the getter throws if it is read before then.
     */
    private var _binding: FragmentTeacherAnswerSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Each name list backs a spinner adapter, and its id list is filled in the same step so that
     * one position gives the matching id; exam and subject ids are read from the JSON arrays
     * instead.
     */
    private var arrayClassName: ArrayList<String>? = null
    private var arrayClassId: ArrayList<String>? = null
    private var arraySectionName: ArrayList<String>? = null
    private var arraySectionId: ArrayList<String>? = null
    private var arraySubject: ArrayList<String>? = null
    private var arrayExam: ArrayList<String>? = null
    /**
     * Hold the last parsed server arrays, which the exam and subject spinner positions index into;
     * reading one before its first response throws, and getExamId and getSubjectId catch that.
     */
    private lateinit var jsonArraySubject: JSONArray
    private lateinit var jsonArrayExam: JSONArray
    /**
     * Ids sent as extras; an empty string means nothing has been selected yet or the id lookup
     * failed.
     */
    private var strClassId = ""
    private var strSectionId = ""
    private var strExamId = ""
    private var strSubjectId = ""

    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherAnswerSheetBinding.inflate(inflater, container, false)

        // Both view models are scoped to this fragment through ViewModelProvider(this).
        classViewModel = ViewModelProvider(this)[ClassListViewModel::class.java]
        sectionViewModel = ViewModelProvider(this)[SectionListViewModel::class.java]

        // New lists on each view creation, so a recreated view does not append to entries from an
        // earlier view.
        arrayClassName = ArrayList()
        arrayClassId = ArrayList()
        arraySectionName = ArrayList()
        arraySectionId = ArrayList()
        arrayExam = ArrayList()
        arraySubject = ArrayList()

        // Classes come from observing the view model, while exams are requested once here and do
        // not depend on any other choice.
        getClassData()
        getExamData()

        binding.spTeacherAnswerSheetClass.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is mapped through arrayClassId, which gets an id only from a class
                // row that also contributed a name, so it matches the spinner.
                strClassId = arrayClassId?.get(position).toString()
                // Cleared before the request so that the new class's sections replace the previous
                // class's sections instead of being added to them.
                arraySectionName?.clear()
                arraySectionId?.clear()

                sectionViewModel.getSection(strClassId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spTeacherAnswerSheetSection.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Section ids were added in the same step as their names, so this position picks
                // the matching section id.
                strSectionId = arraySectionId?.get(position).toString()

                // The subject response appends to arraySubject, so the old subjects are cleared
                // first.
                arraySubject?.clear()
                getSubjectData(strClassId, strSectionId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spTeacherAnswerSheetExam.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // arrayExam was filled from jsonArrayExam in order, so the same position finds the
                // exam's id there.
                strExamId = getExamId(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.spTeacherAnswerSheetSubject.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Resolved against jsonArraySubject in the same way as exams are resolved against
                // jsonArrayExam.
                strSubjectId = getSubjectId(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // Each emission hides the section spinner first, so it stays hidden through Loading; only
        // Success with non-null data or Error shows it again.
        sectionViewModel.getSectionListLiveData().observe(viewLifecycleOwner) { response ->
            binding.spTeacherAnswerSheetSection.visibility = View.GONE
            when (response) {
                is Response.Loading -> {

                }

                is Response.Success -> {
                    val data = response.data
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            for (i in data.indices) {
                                // A section without a name is skipped along with its id, which
                                // keeps both lists the same length.
                                data[i].section_name?.let {
                                    arraySectionId?.add(data[i].section_id)
                                    arraySectionName?.add(it)
                                }
                            }
                            // The adapter is replaced only when data has entries; for an empty
                            // list the previous adapter is left in place.
                            binding.spTeacherAnswerSheetSection.adapter = ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_dropdown_item, arraySectionName!!
                            )
                        }
                        binding.spTeacherAnswerSheetSection.visibility = View.VISIBLE
                    }
                }

                is Response.Error -> {
                    // On error the spinner gets an adapter over whatever arraySectionName holds,
                    // which after a class change is the list that was just cleared.
                    binding.spTeacherAnswerSheetSection.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, arraySectionName!!
                    )
                    binding.spTeacherAnswerSheetSection.visibility = View.VISIBLE
                }
            }
        }

        // Extras carry the current ids as strings, each one empty if its spinner never produced a
        // selection.
        binding.btnTeacherAnswerSheet.setOnClickListener {
            if (NetworkUtils.isInternetAvailable(requireContext())) {
                val intent =
                    Intent(requireContext(), TeacherAnswerSheetStudentActivity::class.java)
                intent.putExtra("class_id", strClassId)
                intent.putExtra("section_id", strSectionId)
                intent.putExtra("subject_id", strSubjectId)
                intent.putExtra("exam_id", strExamId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }

    /**
     * Subscribes to classListLiveData with viewLifecycleOwner; each Success appends its named
     * classes to the class lists and then sets the class spinner's adapter.
     */
    private fun getClassData() {

        classViewModel.classListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Loading -> {

                }

                is Response.Success -> {
                    val data = response.data
                    if (data != null) {

                        // An empty list leaves the class spinner without a new adapter.
                        if (data.isNotEmpty()) {

                            for (i in data.indices) {
                                // A class's id and name are added together, only when class_name
                                // is non-null.
                                data[i].class_name?.let { name ->
                                    data[i].class_id.let { arrayClassId?.add(it) }
                                    arrayClassName?.add(name)
                                }
                            }
                            binding.spTeacherAnswerSheetClass.adapter = ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_dropdown_item, arrayClassName!!
                            )
                        }
                    }
                }

                is Response.Error -> {
                    // On error the spinner gets an adapter over the names collected so far,
                    // possibly none.
                    binding.spTeacherAnswerSheetClass.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, arrayClassName!!
                    )

                }
            }
        }
    }

    private fun getExamData() {
        // The endpoint is the fixed path appended directly to the session's examUrl, so examUrl
        // must already end with a path separator.
        val strUrl = "${sessionManagement.examUrl}vbpsc_api/erp_answer_sheet_exam.php"

        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, strUrl, com.android.volley.Response.Listener { response ->

                if (!isAdded) return@Listener
                // A response that arrives after the fragment is detached is dropped here, because
                // requireContext would throw.
                try {
                    val jsonObject = JSONObject(response)
                    // getJSONArray throws if exam_array is missing, and the catch then skips
                    // setting the adapter, so the spinner has none.
                    jsonArrayExam = jsonObject.getJSONArray(JSON_EXAM_ARRAY)

                    for (i in 0 until jsonArrayExam.length()) {
                        val objJson = jsonArrayExam.getJSONObject(i)
                        // A row without exam_name throws and ends the loop there, leaving
                        // arrayExam holding only the names before that row.
                        arrayExam?.add(objJson.getString(KEY_EXAM_NAME))
                    }
                    binding.spTeacherAnswerSheetExam.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, arrayExam!!
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // When no exam name was parsed, the exam spinner is made non-clickable.
                if (arrayExam?.isEmpty() == true) {
                    binding.spTeacherAnswerSheetExam.isClickable = false
                }
            }, com.android.volley.Response.ErrorListener { error: VolleyError? ->
                if (!isAdded) return@ErrorListener
                // On a network error the spinner shows whatever arrayExam already holds, which is
                // empty on the first request.
                binding.spTeacherAnswerSheetExam.adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item, arrayExam!!
                )
            }) {
                // Sent as the POST form fields; schoolId!! throws if the session holds no school
                // id.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!

                    return params
                }
            }

        // Volley calls retry after a failure, and throwing there ends the request, so it is never
        // retried; a single attempt waits up to 60000 ms, one minute.
        stringRequest.retryPolicy = object : RetryPolicy {
            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                throw error ?: VolleyError()
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun getCurrentTimeout(): Int {
                return 60000
            }
        }
        // Queued on the request queue kept by VolleySingleton.
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(stringRequest)
    }

    /**
     * The position indexes jsonArrayExam directly; an out-of-range position, an unset array or a
     * missing exam_id is caught and gives an empty string, so position 2 with a two-element array
     * yields an empty string.
     */
    private fun getExamId(position: Int): String {
        try {
            val jsonObject = jsonArrayExam.getJSONObject(position)
            if (jsonObject != null) {
                return jsonObject.getString(KEY_EXAM_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getSubjectData(strClassId: String, strSectionId: String) {
        // Hidden until the response has been handled; success and parse failure show it again,
        // while the error listener leaves it hidden.
        binding.spTeacherAnswerSheetSubject.visibility = View.GONE
        val strUrl = "${sessionManagement.examUrl}vbpsc_api/erp_answer_sheet_subject.php"

        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, strUrl, com.android.volley.Response.Listener { response ->

                if (!isAdded) return@Listener
                try {
                    val jsonObject = JSONObject(response)
                    // Replaces the stored subject array, so getSubjectId reads the latest
                    // response.
                    jsonArraySubject = jsonObject.getJSONArray(JSON_SUBJECT_ARRAY)

                    // A row without subject_name throws and ends the loop there, so the adapter is
                    // not set.
                    for (i in 0 until jsonArraySubject.length()) {
                        val objJson = jsonArraySubject.getJSONObject(i)
                        arraySubject?.add(objJson.getString(KEY_SUBJECT_NAME))
                    }
                    binding.spTeacherAnswerSheetSubject.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, arraySubject!!
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.spTeacherAnswerSheetSubject.visibility = View.VISIBLE


            }, com.android.volley.Response.ErrorListener { error: VolleyError? ->
                if (!isAdded) return@ErrorListener
                binding.spTeacherAnswerSheetSubject.adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item, arraySubject!!
                )
            }) {
                // Class and section come from this method's parameters, which shadow the fields of
                // the same name; schoolSession is sent as session_id and, like schoolId, must be
                // non-null.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                    params[KEY_CLASS_ID] = strClassId
                    params[KEY_SECTION_ID] = strSectionId
                    params[KEY_SESSION_ID] = sessionManagement.schoolSession!!

                    return params
                }
            }

        // The same no-retry, one-minute policy as the exam request.
        stringRequest.retryPolicy = object : RetryPolicy {
            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                throw error ?: VolleyError()
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun getCurrentTimeout(): Int {
                return 60000
            }
        }
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(stringRequest)
    }

    /**
     * Mirrors getExamId against jsonArraySubject, so after a section change each position is
     * resolved against whichever subject array arrived last.
     */
    private fun getSubjectId(position: Int): String {
        try {
            val jsonObject = jsonArraySubject.getJSONObject(position)
            if (jsonObject != null) {
                return jsonObject.getString(KEY_SUBJECT_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Array and field keys read from the two JSON responses, plus the form field names sent with
     * the POST requests.
     */
    companion object {
        private const val JSON_SUBJECT_ARRAY = "subject_array"
        private const val JSON_EXAM_ARRAY = "exam_array"
        private const val KEY_SUBJECT_NAME = "subject_name"
        private const val KEY_EXAM_NAME = "exam_name"
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_EXAM_ID = "exam_id"
        private const val KEY_SUBJECT_ID = "subject_id"
        private const val KEY_SECTION_ID = "section_id"
        private const val KEY_SESSION_ID = "session_id"
    }
}
