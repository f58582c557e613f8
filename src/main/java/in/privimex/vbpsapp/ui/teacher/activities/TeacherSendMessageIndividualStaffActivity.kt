/*
 * Loads a staff list through TeacherMessageStaffViewModel and shows it in a RecyclerView. It then
 * posts the title and message from the launching intent to the message endpoint as an individual
 * staff message, using Volley. The staff selection lives in a ConcurrentHashMap held by
 * StaffMessageSingleton. The send button reads that map, asks for confirmation and then calls
 * sendMessage, which builds the form request, shows a progress dialog and reports the server's
 * answer in a dialog. Going back and destroying the screen both clear that shared map.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.MessageStaffListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherSendMessageIndividualStaffBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.StaffMessageSingleton
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.TeacherMessageStaffViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherSendMessageIndividualStaffActivity : Hilt_TeacherSendMessageIndividualStaffActivity() {
    private lateinit var binding: ActivityTeacherSendMessageIndividualStaffBinding
    private var title = ""
    private var message = ""
    private lateinit var viewModel: TeacherMessageStaffViewModel
    /**
     * Re-read from StaffMessageSingleton each time before use, because nothing assigns it in
     * onCreate and reading it unassigned would throw.
     */
    private lateinit var staffArray: ConcurrentHashMap<Int, String>
    private lateinit var toolbar: Toolbar
    /**
     * Set only by sendMessage, so onDestroy checks isInitialized before touching it.
     */
    private lateinit var dialog: Dialog
    @Inject
    lateinit var sessionManagement: SessionManagement

    companion object {
        /**
         * These are the POST form field names sent by getParams.
         */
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
        /**
         * These two keys are read from the JSON response: an array under the first key whose first
         * object carries the status.
         */
        private const val KEY_TEACHER_MESSAGE_SENT_ARRAY = "erp_teacher_message_sent_array"
        private const val KEY_UPLOAD_STATUS = "upload_status"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherSendMessageIndividualStaffBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra turns into the text "null" here, because the nullable String is passed
        // to toString.
        title = intent.getStringExtra("title").toString()
        message = intent.getStringExtra("message").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitle.text = getString(R.string.individual_staff)

        backButton.setOnClickListener {
            finish()
        }

        viewModel = ViewModelProvider(this)[TeacherMessageStaffViewModel::class.java]

        binding.recyclerTeacherSendMessageTeacher.layoutManager = LinearLayoutManager(this)
        binding.recyclerTeacherSendMessageTeacher.setHasFixedSize(true)

        // show() toggles the bar rather than setting it. Loading makes it visible and Success or
        // Error hides it again, which relies on the states arriving in that order. A Success with
        // null data skips the toggle.
        viewModel.getStaffLiveData().observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    show()
                }

                is Response.Success -> {
                    response.data?.let {
                        // An empty list leaves any earlier adapter in place, but the bar is still
                        // toggled.
                        if (it.isNotEmpty()) {
                            val adapter = MessageStaffListRecyclerAdapter(it)
                            binding.recyclerTeacherSendMessageTeacher.adapter = adapter
                        }
                        show()
                    }
                }

                is Response.Error -> {
                    Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    show()
                }
            }
        }

        binding.teacherSendMessageTeacher.setOnClickListener {

            // The !! throws if the singleton hands back no map.
            staffArray = StaffMessageSingleton.getInstance().getArray()!!

            // With nothing selected, only an error dialog appears and no request is made.
            if (staffArray.isEmpty()) {
                val dialogBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
                dialogBuilder.setCancelable(false)
                dialogBuilder.setTitle(R.string.error)
                dialogBuilder.setMessage(R.string.please_select_staff_first)
                dialogBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                val dialog = dialogBuilder.create()
                dialog.show()

            } else {
                val builder = android.app.AlertDialog.Builder(this, R.style.DialogTheme)

                builder.setMessage(R.string.do_you_want_to_submit)
                builder.setCancelable(false)

                // Only Yes starts the request, and No simply closes the prompt.
                builder.setPositiveButton(R.string.yes) { _, _ ->
                    sendMessage()
                }

                builder.setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.cancel()
                }
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }

    private fun sendMessage() {
        // A non-cancelable progress dialog is kept in the field so that both Volley listeners and
        // onDestroy can dismiss it.
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme)
            .setView(R.layout.dialog_progress)
            .setCancelable(false)
            .create()
        dialog = dialogBuilder
        dialog.show()

        staffArray = StaffMessageSingleton.getInstance().getArray()!!

        // The map's own toString is what is sent as user_id. For example, entries 3 to Ann and 7
        // to Raj become "{3=Ann, 7=Raj}". The string is taken now, so later changes to the
        // selection do not reach this request.
        val staffIdArray = staffArray.toString()

        val stringRequest = object : StringRequest(Method.POST, "https://school-api.example/api/erp_teacher_message_sent.php",
            com.android.volley.Response.Listener { response ->
                try {
                    // The response is expected to look like
                    // {"erp_teacher_message_sent_array":[{"upload_status":"true"}]}. Only index 0
                    // is checked.
                    val array =
                        JSONObject(response).getJSONArray(KEY_TEACHER_MESSAGE_SENT_ARRAY)
                    val `object` = array.getJSONObject(0)
                    val uploadStatus = `object`.getString(KEY_UPLOAD_STATUS)
                    // The comparison ignores case, so "TRUE" counts as success. Any other value,
                    // such as "false" or "0", shows the try-again dialog.
                    if (uploadStatus.equals("true", ignoreCase = true)) {
                        val dialogBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.setTitle(R.string.server_response)
                        dialogBuilder.setMessage(R.string.message_sent_successfully)
                        dialogBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            // Closing the success dialog finishes the activity, and onDestroy then
                            // clears the shared selection.
                            finish()
                        }
                        val dialog = dialogBuilder.create()
                        dialog.show()
                    } else {
                        val dialogBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.setTitle(R.string.server_response)
                        dialogBuilder.setMessage(R.string.some_error_occurred_please_try_again)
                        dialogBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        val dialog = dialogBuilder.create()
                        dialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after either result dialog is shown, so the progress dialog is removed
                // on every response path.
                dialog.dismiss()
            },
            com.android.volley.Response.ErrorListener {
                // A network or server error only removes the progress dialog, and no message is
                // shown.
                dialog.dismiss()
            }) {
            // Volley sends this map form-encoded as the POST body. The flags is_individual=1,
            // is_group=0 and is_class=0 together with send_type "staff" mark this kind of send.
            // The group, class and section fields go empty.
            override fun getParams(): MutableMap<String, String> {
                val map: MutableMap<String, String> = HashMap()
                // The !! throws if the session has no school id stored, and the same applies to
                // schoolSession below.
                map[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                map[KEY_MESSAGE_TITLE] = title
                map[KEY_MESSAGE] = message
                map[KEY_IS_GROUP] = "0"
                map[KEY_IS_INDIVIDUAL] = "1"
                map[KEY_IS_CLASS] = "0"
                map[KEY_USER_ID] = staffIdArray
                map[KEY_GROUP_LIST] = ""
                map[KEY_CLASS_SENT_ID] = ""
                map[KEY_SECTION_SENT_ID] = ""
                map[KEY_SESSION_SENT_ID] = sessionManagement.schoolSession!!
                map[KEY_SEND_TYPE] = "staff"
                return map
            }
        }
        // The stock policy is replaced, so Volley reads a timeout of 60000 and a retry count of
        // 0 from these getters; retry() rethrows the error, so Volley gives up after the
        // first failure and the error listener runs.
        stringRequest.retryPolicy = object : RetryPolicy {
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
        // The queue runs the request off the main thread. Volley hands the result back on the main
        // thread, which is why the listeners can show dialogs directly.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    // Toggles the progress bar between visible and gone
    private fun show(){
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        if (binding.progressBar.visibility==View.VISIBLE){
            binding.progressBar.visibility= View.GONE
        }else{
            binding.progressBar.visibility= View.VISIBLE
        }
    }

    /**
     * The framework calls this when it needs the theme. A stored theme value of 1 applies the dark
     * style and any other value applies the light one. Passing true lets the chosen style override
     * attributes already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this).theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clearing the singleton's map drops the selection, so the next time this screen opens it
        // starts empty.
        staffArray = StaffMessageSingleton.getInstance().getArray()!!
        staffArray.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy repeats the clear so that exits through finish(), such as after a successful
        // send or the toolbar back button, reset the selection too.
        staffArray = StaffMessageSingleton.getInstance().getArray()!!
        staffArray.clear()
        // The dialog is dismissed only if sendMessage created it and it is still showing, so a
        // screen closed mid-request does not leave the progress dialog attached.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }
}
