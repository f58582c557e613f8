/*
 * Hosts the student section: a bottom navigation bar swaps five fragments into one container, and
 * a toolbar shows the student's name, school and photo from the injected session store. During
 * onCreate the activity checks for an immediate Play update, then starts three background checks.
 * Two observe view-model data to set the message badge and the result and fees permissions. The
 * third posts stored credentials to the server and may log the session out. The unread count is
 * kept in a private preferences file, and changes to it clear the badge through this activity's
 * preference listener.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityStudentBinding
import `in`.privimex.vbpsapp.models.message.ErpMessageCountArray
import `in`.privimex.vbpsapp.models.permissions.AppPermissionsArray
import `in`.privimex.vbpsapp.ui.student.fragments.StudentHomeFragment
import `in`.privimex.vbpsapp.ui.student.fragments.StudentMediaFragment
import `in`.privimex.vbpsapp.ui.student.fragments.StudentMessageFragment
import `in`.privimex.vbpsapp.ui.student.fragments.StudentMoreFragment
import `in`.privimex.vbpsapp.ui.student.fragments.StudentResultFragment
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.StudentMainViewModel

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class StudentActivity : Hilt_StudentActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var binding: ActivityStudentBinding

    /**
     * Hilt injects this during super.onCreate, so it can be read only after that call.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * Must be assigned before the three fetch methods run, since each observes its LiveData.
     */
    private lateinit var viewModel: StudentMainViewModel

    /**
     * Time of the last back press in milliseconds; 0 means the first press always shows the toast.
     */
    private var pressedTime: Long = 0
    /**
     * Last unread total from the server; stays 0 until the message-count LiveData delivers a
     * non-null value.
     */
    private var count: Int = 0

    private lateinit var pref: SharedPreferences

    companion object {
        private const val KEY_PARENT_ARRAY = "erp_parent_login_result"
        private const val KEY_MSG = "msg"
        private const val KEY_ROLE = "role"
        private const val KEY_STUDENT_SESSION_ID = "student_session_id"
        private const val KEY_USER_ID = "parent_id"
        private const val KEY_PASS = "password"
        private const val KEY_SCHOOL_ID = "school_id"
        /**
         * Links the update flow started in checkForAppUpdate to its result in onActivityResult.
         */
        private const val MY_REQUEST_CODE = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkForAppUpdate()

        // After recreation the fragment manager restores the shown fragment, so Home is loaded
        // only on a fresh start.
        if (savedInstanceState == null) {
            loadFragment(StudentHomeFragment())
        }

        // load Count Number
        pref = getSharedPreferences("MessageCount", MODE_PRIVATE)
        pref.registerOnSharedPreferenceChangeListener(this)

        binding.toolbar.toolbarMainTitle.text =
            sessionManagement.userDetails["studentName"]

        val schoolName: String? =
            sessionManagement.userDetails["schoolName"]
        binding.toolbar.toolbarMainSubTitle.text = schoolName

        // Each map lookup may be null, and Kotlin's nullable string concatenation turns a null
        // into the text "null" instead of failing.
        val imagePath = sessionManagement.userDetails["schoolUrl"] +
                sessionManagement.userDetails["studentPhoto"]

        val profile: RequestBuilder<Drawable?> =
            Glide.with(this).load(imagePath).placeholder(R.drawable.profile_image)

        profile.into(binding.toolbar.toolbarMainProfile)

        binding.toolbar.toolbarMainProfile.setOnClickListener {
            startActivity(Intent(this, StudentProfileActivity::class.java))
        }

        viewModel = ViewModelProvider(this)[StudentMainViewModel::class.java]
        getUserDetails()
        getMessageCount()
        getAppPermissions()

        binding.bottomNavView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bn_home -> {
                    loadFragment(StudentHomeFragment())
                    return@setOnItemSelectedListener true
                }
                R.id.bn_result -> {
                    loadFragment(StudentResultFragment())
                    return@setOnItemSelectedListener true
                }
                R.id.bn_massage -> {
                    loadFragment(StudentMessageFragment())

                    // Adds the server count to the stored total, e.g. count 5 and stored 3 store
                    // 8. The write reaches onSharedPreferenceChanged, which removes the badge.
                    // When count is 0 nothing is written.
                    val previous = pref.getInt("messageCount", 0)
                    if (count != 0) {
                        val editor: SharedPreferences.Editor = pref.edit()
                        editor.putInt("messageCount", count + previous)
                        editor.apply()
                    }
                    return@setOnItemSelectedListener true
                }
                R.id.bn_media -> {
                    loadFragment(StudentMediaFragment())
                    return@setOnItemSelectedListener true
                }
                R.id.bn_more -> {
                    loadFragment(StudentMoreFragment())
                    return@setOnItemSelectedListener true
                }
            }
            // Unhandled ids return false, so the tap does not change the selected item.
            false
        }

        val fromSettings = intent.getStringExtra("FROM")
        if (fromSettings == "SETTINGS") {
            loadFragment(StudentMoreFragment())
            // Highlights the More tab to match the fragment loaded by hand.
            binding.bottomNavView.selectedItemId = R.id.bn_more
        }

    }

    private fun getAppPermissions() {
        viewModel.getPermissionsLiveData().observe(this) {
            val studentArray: List<AppPermissionsArray>? = it.data

            // Only the first element is read; an empty or null list leaves both stored permissions
            // unchanged.
            if (!studentArray.isNullOrEmpty()) {
                val resultVisibility = studentArray[0].result_visivility
                if (resultVisibility != null) {
                    sessionManagement.setResultPermission(resultVisibility)
                }

                val feesVisibility = studentArray[0].fees_visivility
                if (feesVisibility != null) {
                    sessionManagement.setFeesPermission(feesVisibility)
                }
            }
        }
    }

    private fun getMessageCount() {
        viewModel.getMessageCountLiveData().observe(this) {
            val studentArray: List<ErpMessageCountArray>? = it.data

            if (!studentArray.isNullOrEmpty()) {
                val messageCount = studentArray[0].total_message_count
                // A null total keeps the previous count, so the badge may show an older value.
                if (messageCount != null) {
                    count = messageCount
                }

                // With a positive count the badge shows it, e.g. 4 shows "4"; with 0 or less the
                // badge is removed.
                if (count > 0) {
                    binding.bottomNavView.getOrCreateBadge(R.id.bn_massage).number = count
                } else {
                    binding.bottomNavView.removeBadge(R.id.bn_massage)
                }
            }
        }
    }


    private fun getUserDetails() {
        // Both stay empty when parsing fails, so neither login branch below runs and the session
        // is kept.
        var msg: String = ""
        var strStudentSessionId = ""

        val listener: Response.Listener<String> = Response.Listener { response: String? ->
            try {
                // A null response throws here and is caught below, with the same outcome as bad
                // JSON.
                val jsonObject = JSONObject(response!!)
                val parentArray = jsonObject.getJSONArray(KEY_PARENT_ARRAY)
                // Only the first result object is examined.
                val array = parentArray.getJSONObject(0)
                msg = array.getString(KEY_MSG)

                val role = array.getString(KEY_ROLE)
                // The session id is read only for a student role, matched ignoring case. For any
                // other role it stays empty, and the check below then logs out.
                if (role.equals("student", true)) {
                    strStudentSessionId = array.getString(KEY_STUDENT_SESSION_ID)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (msg == "login_true") {
                val sessionId = sessionManagement.studentSessionId
                // Logs out unless the server id equals the stored one, e.g. stored 42 and response
                // "42" keep the session while "43" or "" end it.
                if (sessionId == null || strStudentSessionId.toIntOrNull() != sessionId.toInt()) {
                    sessionManagement.logoutSession()
                }
            }

            if (msg == "login_false") {
                sessionManagement.logoutSession()
            }

        }

        // Network failures are ignored, so the session stays as it is when the server cannot be
        // reached.
        val errorListener = Response.ErrorListener { }

        val mRequest: StringRequest =
            object : StringRequest(
                Method.POST,
                "https://erp.example/api/erp_user_login.php",
                listener,
                errorListener
            ) {
                @Throws(AuthFailureError::class)
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // Each stored value must be non-null when Volley builds the form body, or
                    // getParams throws.
                    params[KEY_USER_ID] = sessionManagement.userId!!
                    params[KEY_PASS] = sessionManagement.userPass!!
                    params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                    return params
                }
            }

        // a 60-second socket timeout; retry() gives up on the first error
        val policy: RetryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 60000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                // Throwing from retry is how Volley is told to stop retrying and deliver the error
                // to the error listener.
                throw error ?: VolleyError()
            }
        }

        mRequest.retryPolicy = policy
        VolleySingleton.getInstance(this).addToRequestQueue(mRequest)

    }

    private fun loadFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
        // change being lost if the activity is then restored.
        fragmentManager.beginTransaction()
            .replace(R.id.contentPanelStudent, fragment).commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A second press within 2000 ms exits. For example, a press at 10000 followed by one at
        // 11500 exits, but one at 12500 shows the toast again.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            Toast.makeText(baseContext, R.string.please_click_back_again_to_exit, Toast.LENGTH_SHORT)
                .show()
        }
        // Updated on every press, so each toast starts a new two-second window.
        pressedTime = System.currentTimeMillis()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The null-safe, case-insensitive comparison returns false for a null key, so only the
        // message count key clears the badge.
        if (key.equals("messageCount", true)) {
            binding.bottomNavView.removeBadge(R.id.bn_massage)
        }
    }

    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                // Any result other than RESULT_OK, such as a user cancel, is only logged, and the
                // activity continues.
                Log.e("MY_APP", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme: Resources.Theme = super.getTheme()
        // A stored theme value of 1 applies the dark style and any other value applies the
        // default. Forcing the style overrides attributes already set on the theme.
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }

        return theme
    }

}
