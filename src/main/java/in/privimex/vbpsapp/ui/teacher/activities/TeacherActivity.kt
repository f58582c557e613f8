/*
 * Hosts the teacher's main screen: a toolbar filled from the stored session, a bottom bar that
 * swaps fragments into one panel or opens other screens, and an unread-message badge. On creation
 * it starts an in-app update check, re-sends the stored login to the server, and observes two
 * view-model streams for the message count and the SMS flag. The badge has two drivers: the
 * observed count sets or removes it, and any write to teacherMessageCount in the MessageCount
 * preferences removes it. Two back presses within two seconds exit.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.IntentSender
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityTeacherBinding
import `in`.privimex.vbpsapp.ui.teacher.fragments.TeacherHomeFragment
import `in`.privimex.vbpsapp.ui.teacher.fragments.TeacherMediaFragment
import `in`.privimex.vbpsapp.ui.teacher.fragments.TeacherMessageFragment
import `in`.privimex.vbpsapp.ui.teacher.fragments.TeacherMoreFragment
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.TeacherMainViewModel

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherActivity : Hilt_TeacherActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var viewModel: TeacherMainViewModel
    private lateinit var binding: ActivityTeacherBinding

    /**
     * Time in milliseconds of the last back press; starting at zero makes the first press always
     * show the toast.
     */
    private var pressedTime: Long = 0
    /**
     * Latest unread total from the view model, kept so the message tab can add it to the stored
     * count; stays 0 until data arrives.
     */
    private var count = 0

    @Inject
    lateinit var sessionManagement: SessionManagement

    private lateinit var pref : SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The update check runs asynchronously, so the rest of setup continues at once.
        checkForAppUpdate()

        // Only on a fresh start, because after recreation the fragment manager restores the shown
        // fragment itself.
        if (savedInstanceState == null) {
            loadFragment(TeacherHomeFragment())
        }

        pref = getSharedPreferences("MessageCount", MODE_PRIVATE)
        // Registered before the tab listener exists, so any write made from the message tab
        // reaches onSharedPreferenceChanged and clears the badge.
        pref.registerOnSharedPreferenceChangeListener(this)

        binding.toolbar.toolbarMainTitle.text = sessionManagement.userDetails["teacherName"]
        binding.toolbar.toolbarMainSubTitle.text =sessionManagement.userDetails["schoolName"]

        // The school URL has the staff image path appended; for example, photo a.jpg gives
        // schoolUrl + uploads/staff_images/a.jpg. The placeholder shows until the image loads.
        var urlimg : String="${sessionManagement.userDetails["schoolUrl"]}" +
                "uploads/staff_images/${sessionManagement.userDetails["teacherPhoto"]}"

        Glide.with(this).load(urlimg)
            .placeholder(R.drawable.profile_image).into(binding.toolbar.toolbarMainProfile)

        binding.toolbar.toolbarMainProfile.setOnClickListener{
            val intent = Intent(this, TeacherProfileActivity::class.java)
            startActivity(intent)
        }

        // Must exist before the three calls below, since each observes its live data.
        viewModel = ViewModelProvider(this).get(TeacherMainViewModel::class.java)

        getUserDetails()
        getMessageCount()
        getSmsPermission()

        binding.bottomNavViewTeacher.setOnItemSelectedListener {
            when(it.itemId){
                R.id.bn_home -> {
                    loadFragment(TeacherHomeFragment())
                    true
                }
                R.id.bn_massage -> {
                    loadFragment(TeacherMessageFragment())
                    // Adds the last fetched count to the stored one. For example, stored 3 and
                    // count 5 write 8, and that write clears the badge through the preference
                    // listener. With count 0 nothing is written.
                    var c = pref.getInt("teacherMessageCount", 0)
                    if (count != 0){
                        val editPref = pref.edit()
                        editPref.putInt("teacherMessageCount", count + c)
                        editPref.apply()
                    }
                    true
                }
                R.id.bn_media -> {
                    loadFragment(TeacherMediaFragment())
                    true
                }
                R.id.bn_more -> {
                    loadFragment(TeacherMoreFragment())
                    true
                }
                // Opens a separate activity instead of swapping a fragment.
                R.id.bn_teacher_notice->{
                    val intent = Intent(this, TeacherNoticeActivity::class.java)
                    startActivity(intent)
                    true
                }
                else -> false

            }
        }

        // Opening from settings lands on the More tab. Setting selectedItemId also fires the item
        // listener above, which loads that fragment again.
        val comeFrom = intent.getStringExtra("FROM")
        if (comeFrom == "SETTINGS"){
            loadFragment(TeacherMoreFragment())
            binding.bottomNavViewTeacher.selectedItemId = R.id.bn_more
        }

    }

    /**
     * Reads only the first element's total_message_count. A positive value sets the badge number,
     * and zero removes it. Empty or null data leaves the count and badge untouched. A null total
     * keeps the previous count but still re-checks the badge.
     */
    private fun getMessageCount(){
        viewModel.getMessageCountLiveData().observe(this, Observer {
            it.data?.let {
                if (it.isNotEmpty()){
                    it[0].total_message_count?.let { count = it }
                    if (count > 0) {
                        val unreadCount = binding.bottomNavViewTeacher.getOrCreateBadge(R.id.bn_massage)
                        unreadCount.number = count
                    } else {
                        binding.bottomNavViewTeacher.removeBadge(R.id.bn_massage)
                    }
                }
            }
        })
    }

    /**
     * Stores the first entry's sms_status in the session each time data arrives; empty lists or
     * null values store nothing.
     */
    private fun getSmsPermission(){
        viewModel.getPermissionsLiveData().observe(this, Observer {
            it.data?.let {
                if (it.isNotEmpty()){
                    it[0].sms_status?.let {
                        sessionManagement.setSmsPermission(it)
                    }

                }
            }
        })
    }

    /**
     * JSON keys and form field names for the login request, plus the request code that links the
     * update flow to onActivityResult.
     */
    companion object {
        private const val KEY_PARENT_ARRAY = "erp_parent_login_result"
        private const val KEY_MSG = "msg"
        private const val KEY_USER_ID = "parent_id"
        private const val KEY_PASS = "password"
        private const val KEY_SCHOOL_ID = "school_id"

        // live update
        private const val MY_REQUEST_CODE = 1001
    }

    /**
     * Re-sends the stored credentials to the login endpoint, and only a msg of login_false in the
     * first result element logs the session out. A parse failure leaves status empty, so nothing
     * happens. Network errors go to an empty listener.
     */
    private fun getUserDetails(){
        var status = ""
        val stringRequest = object: StringRequest(Request.Method.POST,
            "https://school-erp.example/api_new/erp_user_login.php",
            { response ->
                try {
                    val obj = JSONObject(response)
                    val erpLoginResultObjArray = obj.getJSONArray(KEY_PARENT_ARRAY)
                    val loginResultObj = erpLoginResultObjArray.getJSONObject(0)
                    status = loginResultObj.getString(KEY_MSG)
                } catch (e: Exception){
                    e.printStackTrace()
                }

                if (status == "login_false"){
                    sessionManagement.logoutSession()
                }


            }, {
            }) {
            //this is the part where you add parameter
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // Each !! throws if the session lacks the value when Volley builds the request
                // body.
                params[KEY_USER_ID] = sessionManagement.userId!!
                params[KEY_PASS] = sessionManagement.userPass!!
                params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                return params
            }
        }
        // Makes a single attempt with a 60-second timeout, because retry rethrows the error, which
        // Volley treats as final.
        stringRequest.setRetryPolicy(object: RetryPolicy{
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


        })
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    /**
     * Layers the dark style over the base theme when the stored setting is 1, and the normal style
     * otherwise, each time the theme is requested.
     */
    override fun getTheme(): Resources.Theme {
        val theme: Resources.Theme = super.getTheme()
        if (AppTheme(this).getTheme() == 1){
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }

        return theme
    }

    /**
     * Exits only when two presses fall within 2000 ms: a press at 10,000 then one at 11,500 exits,
     * since 12,000 > 11,500. Every press resets the time, so a slow third press restarts the
     * window.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
            finish()
        } else {
            Toast.makeText(baseContext, R.string.please_click_back_again_to_exit, Toast.LENGTH_SHORT).show()
        }
        pressedTime = System.currentTimeMillis()
    }

    /**
     * commitAllowingStateLoss lets the swap run even after state was saved, though such a
     * transaction may then be lost on restore.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentPanelTeacher, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Any change to teacherMessageCount, matched without case, removes the badge; a null key or
     * other keys are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key.equals("teacherMessageCount", ignoreCase = true)) {
            binding.bottomNavViewTeacher.removeBadge(R.id.bn_massage)
        }
    }

    /**
     * Starts the immediate update flow only when an update is available and that type is allowed.
     * Its result comes back to onActivityResult under MY_REQUEST_CODE.
     */
    private fun checkForAppUpdate() {
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // Requests the current update info.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        MY_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * For the update request code, only logs results other than RESULT_OK; other request codes
     * pass to the superclass alone.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("MY_APP", "Update flow failed! Result code: $resultCode")
            }
        }
    }



}
