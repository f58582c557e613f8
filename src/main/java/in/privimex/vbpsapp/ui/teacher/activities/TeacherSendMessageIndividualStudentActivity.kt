/*
 * Lets a teacher choose individual students of one class section and send them a titled message
 * through a form POST. onCreate reads the class, section, title and message from the launching
 * intent, asks the view model for that section's students and fills the list when they arrive. The
 * chosen students are held in the shared StudentMessageSingleton map. This screen reads that map
 * when Send is tapped and again when sending, and clears it on back press and on destroy. Sending
 * asks for confirmation, shows a blocking progress dialog, posts the form through the Volley queue
 * and reports the server's upload_status in an alert.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.MessageStudentListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherSendMessageIndividualStudentBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.StudentMessageSingleton
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.TeacherMessageStudentViewModel

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import org.json.JSONObject

/**
 * Hilt generates the Hilt_ base class, which injects sessionManagement during super.onCreate,
 * before getParams can read schoolId or schoolSession from it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TeacherSendMessageIndividualStudentActivity : Hilt_TeacherSendMessageIndividualStudentActivity() {
    private lateinit var binding: ActivityTeacherSendMessageIndividualStudentBinding
    private lateinit var viewModel: TeacherMessageStudentViewModel
    private lateinit var toolbar: Toolbar
    private var classId:String = ""
    private var sectionId:String = ""
    private var title:String = ""
    private var message:String = ""
    private var className:String = ""
    private var sectionName:String = ""
    /**
     * Reassigned from StudentMessageSingleton just before each use, so it always reflects the
     * shared selection at that moment rather than an earlier read.
     */
    private lateinit var studentArray: ConcurrentHashMap<Int, String>
    /**
     * Holds the progress dialog created in sendMessage. It is lateinit, so onDestroy checks
     * isInitialized before touching it, because the activity can close without ever sending.
     */
    private lateinit var dialog: Dialog

    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * The KEY_ values up to KEY_UPLOAD_STATUS are form field names for the POST body. The last two
     * are read from the JSON reply.
     */
    companion object{
        private const val KEY_MESSAGE = "message"
        private const val KEY_MESSAGE_TITLE = "message_title"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_GROUP_LIST = "group_list"
        private const val KEY_CLASS_SENT_ID = "class_id"
        private const val KEY_SECTION_SENT_ID = "section_id"
        private const val KEY_SESSION_SENT_ID = "session_id"
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_SEND_TYPE = "send_type"
        private const val KEY_IS_GROUP = "is_group"
        private const val KEY_IS_INDIVIDUAL = "is_individual"
        private const val KEY_IS_CLASS = "is_class"
        private const val KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array"
        private const val KEY_UPLOAD_STATUS = "upload_status"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherSendMessageIndividualStudentBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        // toString on a nullable String turns a missing extra into the literal text "null", so
        // these fields are never Kotlin null.
        classId = intent.getStringExtra("class_id").toString()
        sectionId = intent.getStringExtra("section_id").toString()
        title = intent.getStringExtra("title").toString()
        message = intent.getStringExtra("message").toString()
        className = intent.getStringExtra("class_name").toString()
        sectionName = intent.getStringExtra("section_name").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        // The title shows the class with its section, for example className "5" and sectionName
        // "A" give "5 (A)".
        toolbarTitle.text = "$className ($sectionName)"
        toolbarBack.setOnClickListener {
            finish()
        }

        viewModel = ViewModelProvider(this)[TeacherMessageStudentViewModel::class.java]

        binding.recyclerTeacherSendMessageStudent.layoutManager = LinearLayoutManager(this)
        binding.recyclerTeacherSendMessageStudent.setHasFixedSize(true)


        // The fetch is started before observing. Loading turns the progress bar on through show(),
        // and Success or Error calls show() again to turn it back off.
        viewModel.getMessageStudent(classId, sectionId)
        viewModel.getStudentLiveData().observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    show()
                }

                is Response.Success -> {
                    if (response.data != null) {
                        // A null or empty list sets no adapter, so the list stays blank while the
                        // progress bar is still toggled off.
                        if (response.data.isNotEmpty()) {

                            val messageStudentListRecyclerAdapter = MessageStudentListRecyclerAdapter(response.data)
                            binding.recyclerTeacherSendMessageStudent.adapter = messageStudentListRecyclerAdapter
                        }
                    }
                    show()
                }

                is Response.Error -> {
                    Toast.makeText(
                        this@TeacherSendMessageIndividualStudentActivity,
                        response.errorMassage,
                        Toast.LENGTH_SHORT
                    ).show()
                    show()
                }
            }
        }

        binding.teacherSendMessageStudent.setOnClickListener {
            // The selection is read at tap time. An empty map only shows an error alert and sends
            // nothing.
            studentArray = StudentMessageSingleton.getInstance().getArray()!!
            if (studentArray.isEmpty()){
                val alertDialog = AlertDialog.Builder(this@TeacherSendMessageIndividualStudentActivity, R.style.DialogTheme)
                alertDialog.setCancelable(false)
                alertDialog.setTitle(R.string.error)
                alertDialog.setMessage(R.string.please_select_student_first)
                alertDialog.setPositiveButton(R.string.ok){ dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                val inflate = alertDialog.create()
                inflate.show()
            }
            else{
                // This confirmation uses the framework android.app.AlertDialog builder, while the
                // other dialogs use the appcompat one, both styled with DialogTheme.
                val alertDialog: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(
                    this@TeacherSendMessageIndividualStudentActivity, R.style.DialogTheme
                )
                alertDialog.setMessage(R.string.do_you_want_to_submit)
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton(R.string.yes) { _: DialogInterface, _: Int ->
                    sendMessage()
                }
                alertDialog.setNegativeButton(R.string.no) { dialog: DialogInterface?, _: Int -> dialog!!.cancel() }
                val alert = alertDialog.create()
                alert.show()
            }
        }
    }

    private fun sendMessage() {
        // The progress dialog cannot be cancelled by the user. It is dismissed by both the success
        // and the error listener.
        val alertDialog = AlertDialog.Builder(this@TeacherSendMessageIndividualStudentActivity, R.style.DialogTheme)
        alertDialog.setView(R.layout.dialog_progress)
        alertDialog.setCancelable(false)
        dialog = alertDialog.create()
        dialog.show()


        studentArray = StudentMessageSingleton.getInstance().getArray()!!
        // Selected students are captured now, before the request is queued
        val studentIdArray = studentArray.toString()
        // The selected ids are sent as the map's toString text, for example a map with keys 12 and
        // 15 produces "{12=..., 15=...}" in user_id.
        val stringRequest = object : StringRequest(
            Request.Method.POST, "https://school-api.example/api/erp_teacher_message_sent.php",
            { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY)
                    // Only the first element of the reply array is checked, and its upload_status
                    // must equal "true" ignoring case to count as success.
                    val o = jsonArray.getJSONObject(0)
                    if (o.getString(KEY_UPLOAD_STATUS).equals("true", ignoreCase = true)){
                        val alert = AlertDialog.Builder(this@TeacherSendMessageIndividualStudentActivity, R.style.DialogTheme)
                        alert.setCancelable(false)
                        alert.setTitle(R.string.server_response)
                        alert.setMessage(R.string.message_sent_successfully)
                        alert.setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Closing the alert after a successful send also closes this screen,
                            // which then runs onDestroy and clears the selection.
                            finish()
                        }
                        val inflate = alert.create()
                        inflate.show()
                    } else {
                        val alert = AlertDialog.Builder(this@TeacherSendMessageIndividualStudentActivity, R.style.DialogTheme)
                        alert.setCancelable(false)
                        alert.setTitle(R.string.server_response)
                        alert.setMessage(R.string.some_error_occurred_please_try_again)
                        alert.setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        val inflate = alert.create()

                        inflate.show()
                    }
                } catch (e: Exception) {
                    // Any parsing failure, such as non-JSON text, a missing key or an empty array,
                    // only prints a stack trace and shows no alert. The progress dialog is still
                    // dismissed on the next line.
                    e.printStackTrace()
                }
                dialog.dismiss()
            },
            { dialog.dismiss() }
        )
        {
            // Volley calls this when it builds the request body, so title, message and the session
            // values are read then. studentIdArray was fixed when sendMessage ran.
            override fun getParams(): Map<String, String> {
                val params = mutableMapOf<String, String>()
                params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                params[KEY_MESSAGE_TITLE] = title
                params[KEY_MESSAGE] = message
                // These flags mark the send as individual. The group, class and section fields are
                // sent empty because recipients come only from user_id.
                params[KEY_IS_GROUP] = "0"
                params[KEY_IS_INDIVIDUAL] = "1"
                params[KEY_IS_CLASS] = "0"
                params[KEY_USER_ID] = studentIdArray
                params[KEY_GROUP_LIST] = ""
                params[KEY_CLASS_SENT_ID] = ""
                params[KEY_SECTION_SENT_ID] = ""
                params[KEY_SESSION_SENT_ID] = sessionManagement.schoolSession!!
                params[KEY_SEND_TYPE] = "student"
                return params
            }
        }
        // This custom policy supplies the timeout and retry values Volley reads for this request.
        // retry() logs the error and rethrows it, so the request fails without retrying.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                // The timeout is given in milliseconds, so 60000 allows 60 seconds for the
                // request.
                return 60000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                // If the error is null, a fresh VolleyError is thrown instead, so retry always
                // ends by throwing.
                throw error ?: VolleyError()
            }
        })
        // The request is queued here, and its listeners later run on the main thread, where they
        // can show dialogs.
        val volleySingleton = VolleySingleton.getInstance(this@TeacherSendMessageIndividualStudentActivity)
        volleySingleton.addToRequestQueue(stringRequest)
    }


    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "super.onBackPressed()",
            "androidx.appcompat.app.AppCompatActivity"
        )
    )
    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the shared map means the next time this screen opens, no students start out
        // selected.
        studentArray = StudentMessageSingleton.getInstance().getArray()!!
        studentArray.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        studentArray = StudentMessageSingleton.getInstance().getArray()!!
        studentArray.clear()
        // A progress dialog that is still showing, for example because a request is pending, is
        // dismissed when the activity is destroyed.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }

    // Toggles the progress bar between visible and gone
    private fun show(){
        // Each call flips visibility, so calls must come in pairs to end hidden: Loading shows the
        // bar and the result hides it.
        if (binding.progressBar.visibility== View.VISIBLE){
            binding.progressBar.visibility=View.GONE
        }else{
            binding.progressBar.visibility=View.VISIBLE
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // A stored theme value of 1 applies the dark style. Any other value applies the default
        // AppTheme, with force true so it overrides earlier attributes.
        if (AppTheme(this).theme==1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
