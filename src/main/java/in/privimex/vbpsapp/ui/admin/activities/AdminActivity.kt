/*
 * Hosts the administrator screens. A bottom navigation bar swaps one fragment at a time into
 * contentPanelAdmin, and the toolbar shows the school name and logo taken from SessionManagement.
 * During creation it asks Play for an immediate update and posts the stored user id, password and
 * school id to the login endpoint, calling logoutSession when the reply's msg is login_false. It
 * also copies the result, fees and SMS flags from two view models into the session. The view
 * models must be created before getAppPermission and getSmsPermission subscribe to their LiveData.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminBinding
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminHomeFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminMediaFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminMoreFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminNoticeFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminResultFragment
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.AdminMainViewModel
import `in`.privimex.vbpsapp.viewmodels.TeacherMainViewModel

import java.util.HashMap

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class AdminActivity : Hilt_AdminActivity() {

    private lateinit var binding: ActivityAdminBinding

    private lateinit var viewModel: AdminMainViewModel
    private lateinit var teacherViewModel: TeacherMainViewModel

    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * Time in milliseconds of the last back press; it starts at 0, so the first press can only
     * show the toast.
     */
    private var pressedTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        checkForAppUpdate()

        // The home fragment is added only on a fresh start; after recreation the fragment manager
        // restores whichever fragment was showing, and adding home here would replace it.
        if (savedInstanceState == null) {
            loadFragment(AdminHomeFragment())
        }

        // The path is built by string concatenation, so a missing schoolUrl or schoolLogo entry
        // becomes the text "null" inside the path rather than throwing.
        val imagePath =
            sessionManagement.userDetails["schoolUrl"] + "uploads/school_content/logo/" + sessionManagement.userDetails["schoolLogo"]

        binding.toolbar.toolbarMainTitle.text = getString(R.string.admin)
        binding.toolbar.toolbarMainSubTitle.text =
            sessionManagement.userDetails["schoolName"]
        Glide.with(this).load(imagePath).placeholder(R.drawable.profile_image)
            .into(binding.toolbar.toolbarMainProfile)

        // Both view models are scoped to this activity and must exist before the observe calls
        // below, or the lateinit fields throw.
        teacherViewModel = ViewModelProvider(this)[TeacherMainViewModel::class.java]
        viewModel = ViewModelProvider(this)[AdminMainViewModel::class.java]

        getUserDetails()
        getAppPermission()
        getSmsPermission()

        // Each handled item loads a new fragment instance and returns true so the tapped item is
        // shown as selected; any other id returns false and the selection stays where it was.
        binding.bottomNavViewAdmin.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.bn_home -> {
                    loadFragment(AdminHomeFragment())
                    return@setOnItemSelectedListener true
                }

                R.id.bn_more -> {
                    loadFragment(AdminMoreFragment())
                    return@setOnItemSelectedListener true
                }

                R.id.bn_result -> {
                    loadFragment(AdminResultFragment())
                    return@setOnItemSelectedListener true
                }

                R.id.bn_media -> {
                    loadFragment(AdminMediaFragment())
                    return@setOnItemSelectedListener true
                }

                R.id.bn_notice -> {
                    loadFragment(AdminNoticeFragment())
                    return@setOnItemSelectedListener true
                }
            }

            false
        }

        // Opening from settings starts on the More tab, and selecting bn_more keeps the bar in
        // step with the fragment shown.
        if (intent.getStringExtra("FROM") == "SETTINGS") {
            loadFragment(AdminMoreFragment())
            binding.bottomNavViewAdmin.selectedItemId = R.id.bn_more
        }
    }

    private fun getSmsPermission() {
        // Saves sms_status from the first entry only; an empty list or a null status leaves the
        // saved SMS permission unchanged. The observer runs for each new value while this activity
        // is at least started.
        teacherViewModel.getPermissionsLiveData().observe(this) { response ->
            if (response.data != null) {
                val smsRes = response.data
                if (smsRes.isNotEmpty()) {
                    val resultVisibility = smsRes[0].sms_status
                    if (resultVisibility != null) {
                        sessionManagement.setSmsPermission(resultVisibility)
                    }
                }
            }
        }
    }

    private fun getAppPermission() {
        // Reads result and fees visibility from the first entry only, and saves each flag only
        // when it is non-null, so a missing flag never clears the other one.
        viewModel.getPermissionsLiveData().observe(this) { response ->
            if (response.data != null) {
                val permissionResponse = response.data
                if (permissionResponse.isNotEmpty()) {
                    permissionResponse[0].result_visivility?.let {
                        sessionManagement.setResultPermission(it)
                    }
                    permissionResponse[0].fees_visivility?.let {
                        sessionManagement.setFeesPermission(it)
                    }
                }
            }
        }
    }

    private fun getUserDetails() {
        // The reply should be a JSON object whose erp_parent_login_result array holds a msg in its
        // first element. Any parse failure leaves msg empty, so only an explicit login_false ends
        // the session, and network errors are ignored.
        val responseListener: Response.Listener<String> = Response.Listener<String> { response ->
            var msg = ""
            try {
                val jsonObject = JSONObject(response)
                val jsonArray =
                    jsonObject.getJSONArray(KEY_PARENT_ARRAY).getJSONObject(0)
                msg = jsonArray.getString(KEY_MSG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (msg == "login_false") {
                sessionManagement.logoutSession()
            }
        }
        val errorListener: Response.ErrorListener = Response.ErrorListener { }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            LOGIN_REQUEST_URL,
            responseListener,
            errorListener
        ) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                // Volley reads these values when it builds the request body, not when the request
                // is created; each stored credential must be non-null or the !! throws.
                val params: MutableMap<String, String> = HashMap()
                params[KEY_USER_ID] = sessionManagement.userId!!
                params[KEY_PASS] = sessionManagement.userPass!!
                params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                return params
            }
        }
        // There is one attempt with a 60-second timeout. retry() rethrows the error, so Volley
        // does not retry.
        postRequest.retryPolicy = object : RetryPolicy {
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
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest)
    }

    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The flow starts only when an update is available and the IMMEDIATE type is allowed; its
        // outcome comes back to onActivityResult under MY_REQUEST_CODE. A failed info task has no
        // listener, so nothing happens.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // Request the update
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update flow's result is handled; a non-OK code is logged and the activity stays
        // open.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                // The update was canceled or failed
                Log.e("MY_APP", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Replaces whatever fills the container without adding a back stack entry, so Back reaches
     * onBackPressed instead of returning to the previous tab. commitAllowingStateLoss lets the
     * swap run even after state has been saved, but that swap may be lost if the activity is then
     * recreated.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentPanelAdmin, fragment)
            .commitAllowingStateLoss()
    }

    @SuppressLint("RestrictedApi")
    override fun getTheme(): Resources.Theme {
        val currentTheme = super.getTheme()
        if (AppTheme(this).theme == 1) currentTheme.applyStyle(
            R.style.AppThemeDark,
            true
        ) else currentTheme.applyStyle(
            R.style.AppTheme, true
        )
        return currentTheme
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Example: a press at 10,000 ms followed by one at 11,500 ms finishes the activity,
        // because 10,000 + 2000 > 11,500. A follow-up at 12,500 ms instead only shows the toast.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            Toast.makeText(
                baseContext,
                R.string.please_click_back_again_to_exit,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Updated on every press, so each toast starts a fresh two-second window.
        pressedTime = System.currentTimeMillis()
    }


    companion object {

        private const val LOGIN_REQUEST_URL =
            "https://portal.example/api/erp_user_login.php"
        private const val KEY_PARENT_ARRAY = "erp_parent_login_result"
        private const val KEY_MSG = "msg"

        /**
         * Form field names that getUserDetails sends; the user id goes under parent_id.
         */
        private const val KEY_USER_ID = "parent_id"
        private const val KEY_PASS = "password"
        private const val KEY_SCHOOL_ID = "school_id"
        /**
         * Links the update flow started in checkForAppUpdate to its result in onActivityResult.
         */
        private const val MY_REQUEST_CODE = 1003
    }
}
