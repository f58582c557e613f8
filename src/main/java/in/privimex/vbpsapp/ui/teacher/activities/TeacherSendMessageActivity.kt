/*
 * Lets a teacher write a message title and body, choose an audience from an eight-entry spinner,
 * and then either post the message to a server or pass it on to a student or staff picker screen.
 * Picking an audience writes a set of string fields that getParams reads later. Whatever those
 * fields hold when the request body is built is therefore what gets sent. The class and section
 * spinners are filled from two view models' LiveData, and picking a class clears the section lists
 * and asks for that class's sections. The button acts on flag, and the progress dialog field is
 * shared by sendMessage and onDestroy.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityTeacherSendMessageBinding
import `in`.privimex.vbpsapp.models.ClassArray
import `in`.privimex.vbpsapp.models.SectionArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt injects the annotated fields during super.onCreate, so sessionManagement can be used only
 * after that call has returned.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TeacherSendMessageActivity : Hilt_TeacherSendMessageActivity() {

    private lateinit var binding: ActivityTeacherSendMessageBinding
    private lateinit var toolbar: Toolbar
    private lateinit var classViewModel: ClassListViewModel
    private lateinit var sectionViewModel: SectionListViewModel
    /**
     * arrayClassName and arrayClassId are parallel lists: index i of one belongs with index i of
     * the other, and the spinner position is used as that index. They are nullable but are created
     * in onCreate before any observer can add to them, which the later non-null assertions rely
     * on.
     */
    private var arrayClassName: ArrayList<String>? = null
    private var arrayClassId: ArrayList<String>? = null
    /**
     * These are the parallel section lists. They are cleared on every class pick and refilled by
     * the section observer, so they only ever hold the sections of the last class asked for.
     */
    private var arraySectionName: ArrayList<String>? = null
    private var arraySectionId: ArrayList<String>? = null
    // 0 = send directly, 1 = continue to student picker, 2 = continue to staff picker
    private var flag = 0
    /**
     * These hold the request's is_group, is_individual and is_class values as the strings "0" or
     * "1". They are set by the audience listener and read only in getParams.
     */
    private var isGroup = ""
    private var isIndividual = ""
    private var isClass = ""
    /**
     * userId is reset to empty by every branch that sets request fields, and nothing in this file
     * gives it any other value.
     */
    private var userId = ""
    /**
     * groupList is sent as one form field holding a JSON array written as text, not as repeated
     * fields.
     */
    private var groupList = ""
    /**
     * classSentId and sectionSentId are the class and section values sent with the request. They
     * are separate from strClassId and strSectionId, so a send type can blank them while the
     * spinner picks are kept.
     */
    private var classSentId = ""
    private var sectionSentId = ""
    /**
     * sendType is reset to empty by every branch that sets request fields, and nothing in this
     * file gives it any other value.
     */
    private var sendType = ""
    /**
     * These hold the current class and section spinner picks. For the individual-student path they
     * are handed to the next screen as extras.
     */
    private var strClassId = ""
    private var strSectionId = ""
    private var strClassName = ""
    private var strSectionName = ""
    /**
     * The dialog is assigned only in sendMessage. onDestroy checks isInitialized because a user
     * may leave the screen without ever sending.
     */
    private lateinit var dialog: Dialog
    /**
     * Each entry's position is the key used by the audience listener's when branches and by the
     * position 5 check in the section listener. Reordering or inserting entries means changing all
     * of those places together.
     */
    private var toArray = arrayOf(
        "All",
        "All Student",
        "All Teacher",
        "All Staff",
        "Class Wise",
        "Section Wise",
        "Individual Student",
        "Individual Staff"
    )

    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * The constants hold the form field names sent in the POST body and the JSON keys read from
     * the reply. Both must match what the server uses.
     */
    companion object {
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_MESSAGE_TITLE = "message_title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IS_GROUP = "is_group"
        private const val KEY_IS_INDIVIDUAL = "is_individual"
        private const val KEY_IS_CLASS = "is_class"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_GROUP_LIST = "group_list"
        private const val KEY_CLASS_SENT_ID = "class_id"
        private const val KEY_SECTION_SENT_ID = "section_id"
        private const val KEY_SESSION_SENT_ID = "session_id"
        private const val KEY_SEND_TYPE = "send_type"
        private const val KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array"
        private const val KEY_UPLOAD_STATUS = "upload_status"
    }

    /**
     * The steps run in a set order. Each list is created before its LiveData observer is
     * registered, because the observers append to the lists. The spinner listeners are attached
     * before data arrives, so the first adapter set on each spinner reports its initial selection
     * through them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherSendMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val textViewToolbar = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val imageViewBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        textViewToolbar.text = getString(R.string.messaging)

        imageViewBack.setOnClickListener { finish() }

        // Both view models are scoped to this activity. getClassData only observes the class
        // LiveData and never asks for a load, so the class list arrives through whatever the view
        // model posts on its own.
        classViewModel = ViewModelProvider(this).get(ClassListViewModel::class.java)
        sectionViewModel = ViewModelProvider(this).get(SectionListViewModel::class.java)


        arrayClassName = ArrayList()
        arrayClassId = ArrayList()

        arraySectionName = ArrayList()
        arraySectionId = ArrayList()

        getClassData()

        binding.spSendMessageClass.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position is an index into arrayClassId, which is filled in step with
                    // arrayClassName: a class is added to both only when its name is non-null.
                    strClassId = (arrayClassId?.get(position)).toString()
                    strClassName = (parentView?.getItemAtPosition(position)).toString()
                    // classSentId follows every class pick, whatever send type is chosen. The
                    // "All" style branches blank it again only when they are selected.
                    classSentId = strClassId

                    // Both lists are cleared before the new request so the observer appends only
                    // the new class's sections. Clearing just one list would put names and ids out
                    // of step.
                    arraySectionName?.clear()
                    arraySectionId?.clear()
                    sectionViewModel.getSection(strClassId)
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }

        binding.spSendMessageSection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // The section id is taken by position because the observer adds a section id
                    // and its name together, and only when the name is non-null.
                    strSectionId = (arraySectionId?.get(position)).toString()
                    strSectionName = (parentView?.getItemAtPosition(position)).toString()
                    // sectionSentId follows the section only while "Section Wise" is the send
                    // type, so other send types keep the value they set.
                    if (binding.spSendMessageTo.selectedItemPosition == 5) {
                        sectionSentId = strSectionId
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }



        // The spinner is hidden on every emission, including Loading, so it stays hidden while
        // sections are fetched. It stays hidden when Success carries null data.
        sectionViewModel.getSectionListLiveData().observe(this) { response ->
            binding.spSendMessageSection.setVisibility(View.GONE)
            when (response) {
                is Response.Loading -> {
                }

                is Response.Success -> {
                    // Each Success appends to the lists without clearing them. They start empty
                    // only because the class listener cleared them before asking for sections.
                    val sectionList = response.data
                    var sectionArray: SectionArray?
                    if (sectionList != null) {
                        if (sectionList.isNotEmpty()) {
                            for (i in sectionList.indices) {
                                sectionArray = sectionList[i]
                                val section_id = sectionArray.section_id
                                val section_name = sectionArray.section_name
                                if (section_name != null) {
                                    arraySectionId?.add(section_id)
                                    arraySectionName?.add(section_name)
                                }
                            }
                            // A fresh adapter is set on each non-empty Success. The spinner then
                            // reports position 0, which updates strSectionId to the first section.
                            // When the list is empty the old adapter stays, yet the spinner is
                            // still shown.
                            binding.spSendMessageSection.setAdapter(
                                ArrayAdapter<String>(
                                    this,
                                    android.R.layout.simple_spinner_dropdown_item,
                                    arraySectionName!!
                                )
                            )
                        }
                        binding.spSendMessageSection.setVisibility(View.VISIBLE)
                    }
                }

                is Response.Error -> {
                    // On Error the adapter is built over the lists as they stand, which the class
                    // pick has already cleared, so the spinner shows no sections.
                    binding.spSendMessageSection.setAdapter(
                        ArrayAdapter<String>(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            arraySectionName!!
                        )
                    )
                    binding.spSendMessageSection.setVisibility(View.VISIBLE)
                }
            }
        }

        // Setting this adapter makes the spinner report position 0, so "All" sets the request
        // fields before the user chooses anything.
        binding.spSendMessageTo.setAdapter(
            ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                toArray
            )
        )

        binding.spSendMessageTo.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions 0 to 5 set every request field and flag 0, so the button sends
                    // directly. Positions 6 and 7 change only flag, the button label and the
                    // layouts, and leave the request fields as the previous choice set them. With
                    // flag 1 or 2 the button never calls sendMessage, so those fields are not sent
                    // from this screen.
                    when (position) {
                        0 -> {
                            flag = 0
                            binding.btnTeacherSendMessage.setText(getString(R.string.send))
                            binding.sendMessageClassLayout.setVisibility(View.GONE)
                            binding.sendMessageSectionLayout.setVisibility(View.GONE)
                            isGroup = "1"
                            isIndividual = "0"
                            isClass = "0"
                            userId = ""
                            // The "All" list is the "All Staff" list below with "student" and
                            // "parent" added in front.
                            groupList = "[\"student\",\"parent\",\"1\",\"2\",\"3\",\"4\",\"6\",\"7\"]"
                            classSentId = ""
                            sectionSentId = ""
                            sendType = ""
                        }

                        1 -> {
                            flag = 0
                            binding.btnTeacherSendMessage.setText(getString(R.string.send))
                            binding.sendMessageClassLayout.setVisibility(View.GONE)
                            binding.sendMessageSectionLayout.setVisibility(View.GONE)
                            isGroup = "1"
                            isIndividual = "0"
                            isClass = "0"
                            userId = ""
                            groupList = "[\"student\",\"parent\"]"
                            classSentId = ""
                            sectionSentId = ""
                            sendType = ""
                        }

                        2 -> {
                            flag = 0
                            binding.btnTeacherSendMessage.setText(getString(R.string.send))
                            binding.sendMessageClassLayout.setVisibility(View.GONE)
                            binding.sendMessageSectionLayout.setVisibility(View.GONE)
                            isGroup = "1"
                            isIndividual = "0"
                            isClass = "0"
                            userId = ""
                            groupList = "[\"2\"]"
                            classSentId = ""
                            sectionSentId = ""
                            sendType = ""
                        }

                        3 -> {
                            flag = 0
                            binding.btnTeacherSendMessage.setText(getString(R.string.send))
                            binding.sendMessageClassLayout.setVisibility(View.GONE)
                            binding.sendMessageSectionLayout.setVisibility(View.GONE)
                            isGroup = "1"
                            isIndividual = "0"
                            isClass = "0"
                            userId = ""
                            groupList = "[\"1\",\"2\",\"3\",\"4\",\"6\",\"7\"]"
                            classSentId = ""
                            sectionSentId = ""
                            sendType = ""
                        }

                        4 -> {
                            flag = 0
                            binding.btnTeacherSendMessage.setText(getString(R.string.send))
                            // "Class Wise" shows only the class layout. It sets isClass to "1" and
                            // sends the current class with an empty section.
                            binding.sendMessageClassLayout.setVisibility(View.VISIBLE)
                            binding.sendMessageSectionLayout.setVisibility(View.GONE)
                            isGroup = "0"
                            isIndividual = "0"
                            isClass = "1"
                            userId = ""
                            groupList = ""
                            // If the classes have not loaded yet, strClassId is still its empty
                            // initial value, and an empty class id is what gets sent.
                            classSentId = strClassId
                            sectionSentId = ""
                            sendType = ""
                        }

                        5 -> {
                            flag = 0
                            binding.btnTeacherSendMessage.setText(getString(R.string.send))
                            binding.sendMessageClassLayout.setVisibility(View.VISIBLE)
                            // "Section Wise" shows both layouts and sends both the class and the
                            // section. After this, the section listener keeps sectionSentId
                            // updated while position 5 stays selected.
                            binding.sendMessageSectionLayout.setVisibility(View.VISIBLE)
                            isGroup = "0"
                            isIndividual = "0"
                            isClass = "1"
                            userId = ""
                            groupList = ""
                            classSentId = strClassId
                            sectionSentId = strSectionId
                            sendType = ""
                        }

                        6 -> {
                            flag = 1
                            binding.btnTeacherSendMessage.setText(getString(R.string.Continue))
                            // The class and section layouts are shown here so the user can choose
                            // the class and section handed to the student picker.
                            binding.sendMessageClassLayout.setVisibility(View.VISIBLE)
                            binding.sendMessageSectionLayout.setVisibility(View.VISIBLE)
                        }

                        7 -> {
                            flag = 2
                            binding.btnTeacherSendMessage.setText(getString(R.string.Continue))
                            binding.sendMessageClassLayout.setVisibility(View.GONE)
                            binding.sendMessageSectionLayout.setVisibility(View.GONE)
                        }
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }

        // The trimmed title and body are read when the button is tapped. The empty check below
        // uses the text as typed, and only the picker paths use these trimmed values.
        binding.btnTeacherSendMessage.setOnClickListener {
            val titleSent = binding.etTeacherSendMessageTitle.getText().toString().trim()
            val contentSent = binding.etTeacherSendMessageContent.getText().toString().trim()

            // flag decides the outcome. 0 asks for confirmation and then posts. 1 and 2 open
            // another screen with the message. Each path shows the same error dialog when the
            // title or body is empty.
            when (flag) {
                0 -> if (binding.etTeacherSendMessageTitle.getText().toString() != ""
                    && binding.etTeacherSendMessageContent.getText().toString() != ""
                ) {
                    // This confirmation uses the framework AlertDialog builder, while the error
                    // dialogs use the androidx one. Both are given the same dialog style.
                    val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(
                        this,
                        R.style.DialogTheme
                    )
                    builder.setMessage(R.string.do_you_want_to_submit)
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        R.string.yes,
                        DialogInterface.OnClickListener { dialog, which ->
                            if (NetworkUtils.isInternetAvailable(this)) {
                                sendMessage()
                            } else {
                                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
                    builder.setNegativeButton(R.string.no, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.cancel()
                        }
                    })
                    val alert: android.app.AlertDialog = builder.create()
                    alert.show()
                } else {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        this,
                        R.style.DialogTheme
                    )
                    builder.setCancelable(false)
                    builder.setTitle(R.string.error)
                    builder.setMessage(R.string.please_fill_all_the_fields)
                    builder.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                        }
                    })
                    val alert: AlertDialog = builder.create()
                    alert.show()
                }
                1 -> if (binding.etTeacherSendMessageTitle.getText().toString() != ""
                    && binding.etTeacherSendMessageContent.getText().toString() != ""
                ) {
                    // The student picker gets the class and section ids and names as well as the
                    // message. The extra keys here are plain string literals, not the companion
                    // constants.
                    val intent = Intent(
                        this,
                        TeacherSendMessageIndividualStudentActivity::class.java
                    )
                    intent.putExtra("class_id", strClassId)
                    intent.putExtra("section_id", strSectionId)
                    intent.putExtra("title", titleSent)
                    intent.putExtra("message", contentSent)
                    intent.putExtra("class_name", strClassName)
                    intent.putExtra("section_name", strSectionName)
                    startActivity(intent)
                } else {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        this,
                        R.style.DialogTheme
                    )
                    builder.setCancelable(false)
                    builder.setTitle(R.string.error)
                    builder.setMessage(R.string.please_fill_all_the_fields)
                    builder.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                        }
                    })
                    val alert: AlertDialog = builder.create()
                    alert.show()
                }
                2 -> if (binding.etTeacherSendMessageTitle.getText().toString() != ""
                    && binding.etTeacherSendMessageContent.getText().toString() != ""
                ) {
                    // The staff picker gets only the title and the message, because no class or
                    // section applies to staff.
                    val intent = Intent(
                        this,
                        TeacherSendMessageIndividualStaffActivity::class.java
                    )
                    intent.putExtra("title", titleSent)
                    intent.putExtra("message", contentSent)
                    startActivity(intent)
                } else {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(
                        this,
                        R.style.DialogTheme
                    )
                    builder.setCancelable(false)
                    builder.setTitle(R.string.error)
                    builder.setMessage(R.string.please_fill_all_the_fields)
                    builder.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                        }
                    })
                    val alert: AlertDialog = builder.create()
                    alert.show()
                }
            }
        }
    }

    /**
     * sendMessage shows a blocking progress dialog, then posts the message as a form request
     * through the shared Volley queue. It reports the server's status in a new dialog. It must run
     * on the main thread, because it builds dialogs and reads views.
     */
    private fun sendMessage() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this,
            R.style.DialogTheme
        )
        // This progress dialog is not cancelable. It is closed only by the response handler, by
        // the error listener or by onDestroy, so both listeners must keep their dismiss call.
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        // The text is read again and trimmed when the send starts, so edits made while the
        // confirmation was open are included.
        val strTitle = binding.etTeacherSendMessageTitle.getText().toString().trim()
        val strMessage = binding.etTeacherSendMessageContent.getText().toString().trim()

        // Volley calls getParams when it builds a POST body and encodes the map as URL-encoded
        // form fields. The listeners run on the main thread.
        val questionPaperReq: StringRequest = object : StringRequest(
            Method.POST,
            "https://school-api.example/api/erp_teacher_message_sent.php",
            com.android.volley.Response.Listener<String?> { response ->
                try {
                    // The reply must be a JSON object holding an array under
                    // KEY_TEACHER_MESSAGE_SENT_ARRAY. If the key is missing, the array is empty or
                    // the JSON is invalid, a JSONException is thrown and caught. In that case the
                    // progress dialog just closes and no message is shown.
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY)
                    var jsonObject1: JSONObject?
                    // only the first entry of the result array is checked
                    for (i in 0..0) {
                        jsonObject1 = jsonArray.getJSONObject(i)
                        val status = jsonObject1.getString(KEY_UPLOAD_STATUS)
                        // The status is compared without regard to case. For example, "TRUE" or
                        // "true" shows the success dialog, while "false", "1" or any other text
                        // shows the error dialog.
                        if (status.equals("true", ignoreCase = true)) {
                            val builder: AlertDialog.Builder = AlertDialog.Builder(
                                this,
                                R.style.DialogTheme
                            )
                            builder.setCancelable(false)
                            builder.setTitle(R.string.server_response)
                            builder.setMessage(R.string.message_sent_successfully)
                            builder.setPositiveButton(
                                R.string.ok,
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        // The title and body are cleared only when OK is tapped on
                                        // the success dialog, so a failed send keeps the text for
                                        // another try.
                                        binding.etTeacherSendMessageTitle.setText("")
                                        binding.etTeacherSendMessageContent.setText("")
                                        dialog.dismiss()
                                    }
                                })
                            val alert: AlertDialog = builder.create()
                            alert.show()
                        } else {
                            val builder: AlertDialog.Builder = AlertDialog.Builder(
                                this,
                                R.style.DialogTheme
                            )
                            builder.setCancelable(false)
                            builder.setTitle(R.string.server_response)
                            builder.setMessage(R.string.some_error_occurred_please_try_again)
                            builder.setPositiveButton(
                                R.string.ok,
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                    }
                                })
                            val alert: AlertDialog = builder.create()
                            alert.show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This dismiss sits after the try/catch block, so the progress dialog closes
                // whether or not parsing succeeded.
                dialog.dismiss()
            }, com.android.volley.Response.ErrorListener { error -> dialog.dismiss() }) {
            // strTitle and strMessage are captured as locals, but the audience fields are read
            // when Volley builds the body. The non-null assertions on schoolId and schoolSession
            // throw a NullPointerException if either is missing from the session.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                params.put(KEY_SCHOOL_ID, sessionManagement.schoolId!!)
                params.put(KEY_MESSAGE_TITLE, strTitle)
                params.put(KEY_MESSAGE, strMessage)
                params.put(KEY_IS_GROUP, isGroup)
                params.put(KEY_IS_INDIVIDUAL, isIndividual)
                params.put(KEY_IS_CLASS, isClass)
                params.put(KEY_USER_ID, userId)
                params.put(KEY_GROUP_LIST, groupList)
                params.put(KEY_CLASS_SENT_ID, classSentId)
                params.put(KEY_SECTION_SENT_ID, sectionSentId)
                params.put(KEY_SESSION_SENT_ID, sessionManagement.schoolSession!!)
                params.put(KEY_SEND_TYPE, sendType)
                return params
            }
        }
        // The request waits up to 60000 ms, which is 60 seconds. retry rethrows the error it gets,
        // so Volley makes no second attempt and passes the error to the error listener.
        questionPaperReq.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 60000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                throw error ?: VolleyError()
            }
        }
        // Queuing is the last step, so getParams and retryPolicy are already in place when Volley
        // takes the request.
        VolleySingleton.getInstance(this).addToRequestQueue(questionPaperReq)
    }

    /**
     * Each Success appends to the class lists without clearing them, so a second Success emission
     * adds its classes after the ones already there. Classes with a null name are skipped in both
     * lists.
     */
    private fun getClassData() {
        classViewModel.classListLiveData.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                }

                is Response.Success -> {
                    val classList = response.data
                    var classArray: ClassArray?
                    if (classList != null && classList.isNotEmpty()) {
                        for (i in classList.indices) {
                            classArray = classList[i]
                            val class_id = classArray.class_id
                            val class_name = classArray.class_name
                            if (class_name != null) {
                                arrayClassId?.add(class_id)
                                arrayClassName?.add(class_name)
                            }
                        }
                        // Setting the adapter makes the spinner report its first class. That
                        // selection clears the section lists and starts the section request, so
                        // sections follow automatically from the first class.
                        binding.spSendMessageClass.setAdapter(
                            ArrayAdapter(
                                this,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayClassName!!
                            )
                        )
                    }
                }

                is Response.Error -> {
                    // On Error the adapter is built over whatever the lists hold, which is nothing
                    // if no Success came first.
                    binding.spSendMessageClass.setAdapter(
                        ArrayAdapter(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            arrayClassName!!
                        )
                    )
                }
            }
        }
    }

    /**
     * The theme is chosen on every call. A value of 1 from AppTheme applies AppThemeDark, and any
     * other value applies AppTheme. Because force is true, the chosen style overrides attributes
     * that are already set. The local AppTheme instance is separate from the injected
     * sessionManagement field.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val sessionManagement = AppTheme(this)
        if (sessionManagement.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    /**
     * The progress dialog is closed here so it is not left attached to a window that is being
     * destroyed. A request that is still running can then finish, and its dismiss call is made on
     * a dialog that is no longer showing.
     */
    override fun onDestroy() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }
}
