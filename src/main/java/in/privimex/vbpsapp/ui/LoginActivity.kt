/*
 * Shows a sign-in screen that posts the user ID, password and a fixed school identifier to a login
 * endpoint, then opens a student, teacher or admin screen based on the returned role. The button
 * handler checks connectivity, then userLogin validates the form, turns on the progress bar and
 * queues a Volley request whose listener parses the JSON into this activity's fields, stores them
 * through SessionManagement and starts the matching activity before finishing this one. onResume
 * reads the stored session and leaves the form at once when a known role is already saved.
 * AppTheme's value drives both getTheme and the header image.
 */
package `in`.privimex.vbpsapp.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityLoginBinding
import `in`.privimex.vbpsapp.ui.admin.activities.AdminActivity
import `in`.privimex.vbpsapp.ui.student.activities.StudentActivity
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

/**
 * Hilt injects sessionManagement before onCreate runs, so it can be used in every lifecycle method
 * below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    lateinit var binding: ActivityLoginBinding
    var builder: AlertDialog.Builder? = null
    /**
     * These fields live as long as the activity and are not reset between attempts, so a later
     * login keeps any value a previous response set unless the new response overwrites it.
     */
    var strUserId = ""
    var strUserPass = ""
    /**
     * Sent unchanged as the school identifier with every login request.
     */
    val strSchoolId = "vbpsc"
    var strStudentId = ""
    var strStudentName = ""
    var strStudentPhoto = ""
    var strClassId = ""
    var strSectionId = ""
    var strSessionId = ""
    var strStudentSessionId = ""
    /**
     * Server status text; "login_true" and "login_false" choose the branches in the response
     * listener, and any other value is shown in a dialog.
     */
    var msg = ""
    /**
     * Compared case-insensitively against "student", "teacher" and "admin"; any other role matches
     * no branch.
     */
    var role = ""
    var strTeacherId = ""
    var strTeacherName = ""
    var strTeacherPhoto = ""
    var strAdminId = ""
    var strExamBaseUrl=""

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mContext:Context = this@LoginActivity
        binding.btnLogin.setOnClickListener {
            // The request is only built when the network check passes; otherwise the user gets a
            // toast and no progress bar is shown.
            if (NetworkUtils.isInternetAvailable(mContext)) {
                userLogin()
            } else {
                Toast.makeText(mContext,"No internet connection",Toast.LENGTH_SHORT).show()
            }
        }

        // A theme value of 1 picks the dark wave drawable, matching the dark style applied in
        // getTheme.
        if (AppTheme(this@LoginActivity).theme == 1) {
            binding.loginWaveImage.setImageResource(R.drawable.wave_dark)
        } else {
            binding.loginWaveImage.setImageResource(R.drawable.wave)
        }
    }

    private fun userLogin() {
        // The emptiness check runs on the untrimmed text, and the trimmed values are what get
        // sent.
        if (binding.etUserId.text.toString() != "" && binding.etUserPass.text.toString() != "") {
            strUserId = binding.etUserId.text.toString().trim { it <= ' ' }
            strUserPass = binding.etUserPass.text.toString().trim { it <= ' ' }
            // Turns the progress bar on; the finally block or the error listener toggles it off
            // again, so each path must call show exactly once more.
            show()
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST,
                "https://erp-login.example/api_new/erp_user_login.php",
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        val jsonArray = jsonObject.getJSONArray("erp_parent_login_result")
                        // Only the first element of the result array is read; a missing key or
                        // empty array throws into the catch below.
                        val jsonObject1: JSONObject = jsonArray.getJSONObject(0)
                        msg = jsonObject1.getString(KEY_MSG)
                        role = jsonObject1.getString(KEY_ROLE)
                        // Each role reads its own keys; for example role "Teacher" fills the
                        // teacher ID, name, photo and exam URL, and leaves the student and admin
                        // fields as they were.
                        if (role.equals("teacher", ignoreCase = true)) {
                            strTeacherId = jsonObject1.getString(KEY_TEACHER_ID)
                            strTeacherName = jsonObject1.getString(KEY_TEACHER_NAME)
                            strTeacherPhoto = jsonObject1.getString(KEY_TEACHER_PHOTO)
                            strExamBaseUrl = jsonObject1.getString(KEY_EXAM_BASE_URL)
                        }
                        if (role.equals("admin", ignoreCase = true)) {
                            strAdminId = jsonObject1.getString(KEY_ADMIN_ID)
                            strExamBaseUrl = jsonObject1.getString(KEY_EXAM_BASE_URL)
                        }
                        if (role.equals("student", ignoreCase = true)) {
                            strStudentName = jsonObject1.getString(KEY_STUDENT_NAME)
                            strStudentPhoto = jsonObject1.getString(KEY_STUDENT_PHOTO)
                            strStudentId = jsonObject1.getString(KEY_STUDENT_ID)
                            strClassId = jsonObject1.getString(KEY_CLASS_ID)
                            strSectionId = jsonObject1.getString(KEY_SECTION_ID)
                            strSessionId = jsonObject1.getString(KEY_SESSION_ID)
                            strStudentSessionId = jsonObject1.getString(KEY_STUDENT_SESSION_ID)
                            strExamBaseUrl = jsonObject1.getString(KEY_EXAM_BASE_URL)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        show()
                    }
                    // Runs after the try block, so the progress bar is already hidden before the
                    // screen switches or a dialog appears.
                    if (msg == "login_true") {
                        if (role.equals("student", ignoreCase = true)) {
                            // The student overload takes ten values; the admin call takes four and
                            // the teacher call six, with the exam URL placed before the name and
                            // photo.
                            sessionManagement.createLoginSession(
                                strUserId,
                                strUserPass,
                                strStudentName,
                                strStudentPhoto,
                                strStudentId,
                                strClassId,
                                strSectionId,
                                strSessionId,
                                strStudentSessionId,
                                strExamBaseUrl
                            )
                            val intent = Intent(this@LoginActivity, StudentActivity::class.java)
                            startActivity(intent)
                            // Finishing removes the login screen from the back stack, so Back from
                            // the role screen does not return here.
                            finish()
                        }
                        if (role.equals("admin", ignoreCase = true)) {
                            sessionManagement.createLoginSession(
                                strUserId,
                                strUserPass,
                                strAdminId,
                                strExamBaseUrl
                            )
                            val intent = Intent(this@LoginActivity, AdminActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        if (role.equals("teacher", ignoreCase = true)) {
                            sessionManagement.createLoginSession(
                                strUserId,
                                strUserPass,
                                strTeacherId,
                                strExamBaseUrl,
                                strTeacherName,
                                strTeacherPhoto
                            )
                            val intent = Intent(this@LoginActivity, TeacherActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else if (msg == "login_false") {
                        // The response can arrive after the activity is gone; returning early
                        // avoids building or showing a dialog for a destroyed activity.
                        if (isDestroyed) return@Listener
                        builder = AlertDialog.Builder(
                            this@LoginActivity,
                            R.style.DialogTheme
                        )
                        builder!!.setTitle(R.string.server_response)
                        builder!!.setMessage(R.string.user_id_not_found_try_again)
                        builder!!.setCancelable(false)
                        // Pressing OK clears both fields so the user re-enters credentials from
                        // scratch.
                        builder!!.setPositiveButton(R.string.ok,
                            DialogInterface.OnClickListener { dialog, which ->
                                binding.etUserId.setText("")
                                binding.etUserPass.setText("")
                                dialog.dismiss()
                            })

                        //Creating dialog box
                        val dialog = builder!!.create()
                        dialog.show()
                    } else {
                        if (isDestroyed) return@Listener
                        builder = AlertDialog.Builder(
                            this@LoginActivity,
                            R.style.DialogTheme
                        )
                        builder!!.setTitle(R.string.server_response)
                        // Shows the raw server message, which may be empty if the response could
                        // not be parsed.
                        builder!!.setMessage(msg)
                        builder!!.setCancelable(false)
                        builder!!.setPositiveButton(R.string.ok,
                            DialogInterface.OnClickListener { dialog, which ->
                                binding.etUserId.setText("")
                                binding.etUserPass.setText("")
                                dialog.dismiss()
                            })

                        //Creating dialog box
                        val dialog = builder!!.create()
                        dialog.show()
                    }
                },
                Response.ErrorListener {
                    // Hides the progress bar turned on before the request; with the retry policy
                    // below, this runs after the first failure.
                    show()
                    Toast.makeText(this@LoginActivity, "Server Error", Toast.LENGTH_SHORT).show()
                }
            ) {
                // Volley sends these as form-encoded POST fields; the user ID goes under the
                // parent_id key.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params[KEY_USER_ID] = strUserId
                    params[KEY_PASS] = strUserPass
                    params[KEY_SCHOOL_ID] = strSchoolId
                    return params
                }
            }
            stringRequest.retryPolicy = object : RetryPolicy {
                // Allows each attempt up to 60000 ms before it times out.
                override fun getCurrentTimeout(): Int = 60000

                override fun getCurrentRetryCount(): Int = 0

                // Rethrowing stops Volley from trying again, so a timeout or retryable error goes
                // straight to the error listener. A null error is replaced with a new VolleyError
                // so something is always thrown.
                override fun retry(error: VolleyError?) {
                    error?.printStackTrace()
                    throw error ?: VolleyError()
                }
            }
            // The shared queue runs the request off the main thread and delivers both listeners on
            // the main thread.
            VolleySingleton.getInstance(this@LoginActivity).addToRequestQueue(stringRequest)
        } else {
            // Shown when either field is empty; no request is sent and the progress bar is not
            // touched.
            builder = AlertDialog.Builder(
                this@LoginActivity,
                R.style.DialogTheme
            )
            builder!!.setTitle(R.string.error)
            builder!!.setCancelable(false)
            builder!!.setMessage(R.string.please_enter_user_id_and_password)
            builder!!.setPositiveButton(
                R.string.ok
            ) { dialog, _ -> dialog.dismiss() }

//Creating dialog box
            val dialog = builder!!.create()
            dialog.show()
        }
    }

    // Toggles the progress bar between visible and gone
    private fun show() {
        // Toggles rather than sets a state, so an unmatched extra call would leave the bar in the
        // wrong state.
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Also runs right after onCreate, so a stored session skips the form at launch; after a
     * successful login, finish is already pending when this runs again.
     */
    override fun onResume() {
        super.onResume()

        val isLoggedIn = sessionManagement.isLoggedIn
        // Matched case-insensitively; a logged-in session with an unknown option keeps the login
        // form visible.
        val option = sessionManagement.loginOption

        if (isLoggedIn) {
            if (option.equals("student", ignoreCase = true)) {
                val intent = Intent(this@LoginActivity, StudentActivity::class.java)
                startActivity(intent)
                finish()
            }
            if (option.equals("teacher", ignoreCase = true)) {
                val intent = Intent(this@LoginActivity, TeacherActivity::class.java)
                startActivity(intent)
                finish()
            }
            if (option.equals("admin", ignoreCase = true)) {
                val intent = Intent(this@LoginActivity, AdminActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The framework calls this whenever it resolves the theme; applyStyle with force=true makes
     * the chosen style override values already in the theme each time.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this@LoginActivity).theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    companion object {
        private const val KEY_PARENT_ARRAY = "erp_parent_login_result"
        private const val KEY_MSG = "msg"
        private const val KEY_ROLE = "role"
        /**
         * Request form field names, sent through getParams.
         */
        private const val KEY_USER_ID = "parent_id"
        private const val KEY_PASS = "password"
        private const val KEY_SCHOOL_ID = "school_id"
        /**
         * Response JSON keys read in the role-specific branches of the listener.
         */
        private const val KEY_STUDENT_NAME = "student_name"
        private const val KEY_STUDENT_PHOTO = "student_pic"
        private const val KEY_STUDENT_ID = "student_id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_SECTION_ID = "section_id"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_STUDENT_SESSION_ID = "student_session_id"
        private const val KEY_TEACHER_ID = "teacher_id"
        private const val KEY_TEACHER_NAME = "teacher_name"
        private const val KEY_TEACHER_PHOTO = "teacher_photo"
        private const val KEY_ADMIN_ID = "admin_id"
        /**
         * Read for every role and stored with each session.
         */
        private const val KEY_EXAM_BASE_URL = "exam_base_url"
    }
}
