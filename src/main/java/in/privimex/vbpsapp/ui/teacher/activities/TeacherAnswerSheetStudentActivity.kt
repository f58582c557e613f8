/*
 * Lists the students who have answer sheets for one class, section, subject and exam. onCreate
 * copies those four ids from the launching intent, titles the toolbar, prepares a vertical list
 * and calls getStudents. That request posts the ids, together with the school and session ids from
 * SessionManagement, to the exam server. Its listener builds one AnswerSheetStudentList per
 * returned entry and then attaches AnswerSheetStudentRecyclerAdapter. show() toggles the progress
 * bar, so its call before the request and the one in each callback must stay balanced.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AnswerSheetStudentRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherAnswerSheetStudentBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AnswerSheetStudentList
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherAnswerSheetStudentActivity : Hilt_TeacherAnswerSheetStudentActivity() {

    private lateinit var binding: ActivityTeacherAnswerSheetStudentBinding
    private lateinit var toolbar:Toolbar
    /**
     * Set to an empty list in onCreate before getStudents is called, which the !! in the response
     * listener depends on.
     */
    private var studentLists:ArrayList<AnswerSheetStudentList>?=null

    /**
     * These four ids are filled in onCreate and read later by getParams when Volley builds the
     * request body, so they must be assigned before getStudents runs.
     */
    var classId:String=""
    var sectionId:String=""
    var subjectId:String=""
    var examId:String=""

    //To Get SessionManagement
    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherAnswerSheetStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An absent extra becomes the text "null" through toString(), and that text is then posted
        // as the id.
        classId = intent.getStringExtra(KEY_CLASS_ID).toString()
        sectionId = intent.getStringExtra(KEY_SECTION_ID).toString()
        subjectId = intent.getStringExtra(KEY_SUBJECT_ID).toString()
        examId = intent.getStringExtra(KEY_EXAM_ID).toString()

        toolbar = findViewById(R.id.toolbar)
        val toolBarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val back:ImageView=toolbar.findViewById(R.id.toolbarBack)
        toolBarTitle.text=getString(R.string.students)
        back.setOnClickListener {
            finish()
        }

        studentLists= ArrayList()
        binding.recyclerAnswerSheetStudent.layoutManager= LinearLayoutManager(this)
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout when items change.
        binding.recyclerAnswerSheetStudent.setHasFixedSize(true)

        getStudents()
    }

    private fun getStudents() {
        show()
        val url= sessionManagement.examUrl+"vbpsc_api/erp_answer_sheet_student_list.php"
        val request=object : StringRequest(Request.Method.POST, url, Response.Listener<String> {
            try {
                val jsonObject= JSONObject(it)

                // A missing array, or a missing field in any entry, throws; the catch keeps the
                // entries parsed so far but skips attaching the adapter, so the list shows no
                // rows.
                val jsonArray=jsonObject.getJSONArray(ANSWER_SHEET_STUDENT_ARRAY)
                for (i in 0 until jsonArray.length()) {
                    val jsonObjectData = jsonArray.getJSONObject(i)
                    val image = jsonObjectData.getString(KEY_IMAGE_ID)
                    val name = jsonObjectData.getString(KEY_NAME)
                    val father = jsonObjectData.getString(KEY_FATHER)
                    val exam = jsonObjectData.getString(KEY_EXAM)
                    val date = jsonObjectData.getString(KEY_DATE)

                    // The argument order must match the AnswerSheetStudentList constructor: image
                    // id, name, father, exam, then date.
                    val data=AnswerSheetStudentList(image, name, father,exam,date)
                    studentLists?.add(data)
                }
                binding.recyclerAnswerSheetStudent.adapter=AnswerSheetStudentRecyclerAdapter(list = studentLists!!)
            }catch (e:Exception)
            {
                e.printStackTrace()
            }
            // Reached after success and after a caught parse error, so the spinner hides in both
            // cases; the error listener does the same for network failures.
            show()
        }, Response.ErrorListener { error ->
            show()
        }){

            //Send Data To Server
            override fun getParams(): MutableMap<String, String> {
                val map= HashMap<String, String>()
                // Both session values are asserted non-null; if either is missing, the !! throws
                // while the body is being built and no request is sent.
                map[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                map[KEY_SESSION_ID] = sessionManagement.schoolSession!!
                map[KEY_CLASS_ID] = classId
                map[KEY_SECTION_ID] = sectionId
                map[KEY_SUBJECT_ID] = subjectId
                map[KEY_EXAM_ID] = examId
                return map
            }
        }
        // Uses a 60-second socket time limit. retry() rethrows, so a retriable failure is
        // passed to the error listener instead of being retried.
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 60000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                throw error ?: VolleyError()
            }

        }
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }

    private fun show() {
        // Flips the current visibility instead of setting one, so an unmatched extra call would
        // leave the spinner showing.
        if(binding.progressBar.visibility==View.VISIBLE)
            binding.progressBar.visibility=View.GONE
        else
            binding.progressBar.visibility=View.VISIBLE
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // The stored theme value is checked each time getTheme is called; 1 applies the dark style
        // and anything else the light one, forcing it over attributes already present.
        if (AppTheme(this).theme== 1)
            theme!!.applyStyle(R.style.AppThemeDark, true)
        else
            theme!!.applyStyle(R.style.AppTheme, true)
        return theme
    }

    companion object{
        private const val KEY_SCHOOL_ID="school_id"
        private const val KEY_SESSION_ID="session_id"
        private const val KEY_CLASS_ID="class_id"
        private const val KEY_SECTION_ID="section_id"
        private const val KEY_SUBJECT_ID="subject_id"
        private const val KEY_EXAM_ID="exam_id"
        private const val ANSWER_SHEET_STUDENT_ARRAY="answer_sheet_student_array"
        private const val KEY_IMAGE_ID="image_id"
        private const val KEY_NAME="name"
        private const val KEY_FATHER="father"
        private const val KEY_EXAM="exam"
        private const val KEY_DATE="date"
    }
}
