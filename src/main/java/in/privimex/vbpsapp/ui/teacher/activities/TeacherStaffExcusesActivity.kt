/*
 * Lets a teacher type an excuse reason and post it, with the device's current location, as form
 * fields to the school server. A button click registers for network-provider location updates,
 * validates the reason and connectivity, and asks for confirmation before submitData sends the
 * request. onLocationChanged fills the six location fields asynchronously, so a submission carries
 * whatever those fields hold when the request body is built, which are empty strings if no fix has
 * arrived yet. The progress dialog and the location manager are shared fields, and onDestroy
 * releases them only when they were initialised.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityTeacherStaffExcusesBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.ManagePermissions
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

/**
 * Extends the Hilt-generated base class, which performs the field injection of sessionManagement
 * before onCreate's body runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TeacherStaffExcusesActivity : Hilt_TeacherStaffExcusesActivity(),
    LocationListener {
    private lateinit var binding: ActivityTeacherStaffExcusesBinding
    private lateinit var toolbar: Toolbar
    @Inject
    lateinit var sessionManagement: SessionManagement
    private lateinit var managePermissions: ManagePermissions
    private lateinit var locationManager: LocationManager
    private lateinit var dialog: Dialog

    /**
     * Location fields start empty and are overwritten by onLocationChanged. getParams reads them
     * when the request body is built.
     */
    private var strAddress  = ""
    private var strLatitude  = ""
    private var strLongitude  = ""
    private var strCity  = ""
    private var strState  = ""
    private var strPin  = ""

    companion object{
        /**
         * Passed to ManagePermissions as the request code that identifies the location permission
         * request.
         */
        const private val PERMISSION_REQUEST_CODE = 103
        const private val JSON_STAFF_EXCUSES_ARRAY = "teacher_staff_excuses_array"
        const private val KEY_MSG = "msg"
        const private val KEY_SCHOOL_ID = "school_id"
        const private val KEY_TEACHER_ID = "teacher_id"
        const private val KEY_EXCUSE_REASON = "excuse_reason"
        const private val KEY_APPLIED_BY = "applied_by"
        const private val KEY_EXCUSE_ADDRESS = "excuse_address"
        const private val KEY_EXCUSE_CITY = "excuse_city"
        const private val KEY_EXCUSE_STATE = "excuse_state"
        const private val KEY_EXCUSE_PIN = "excuse_pin"
        const private val KEY_EXCUSE_LATITUDE = "excuse_latitude"
        const private val KEY_EXCUSE_LONGITUDE = "excuse_longitude"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherStaffExcusesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = getString(R.string.staff_excuses)

        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarBack.setOnClickListener { finish() }

        // Both coarse and fine location are included, and isPermissionGranted is what gates the
        // submit flow.
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        managePermissions = ManagePermissions(this, permissions, PERMISSION_REQUEST_CODE)

        // Nothing happens on a click unless isPermissionGranted returns true. The reason check and
        // the internet check follow only after that.
        binding.btnTeacherStaffExcuses.setOnClickListener {
           if (managePermissions.isPermissionGranted()){

               // Registers for updates on every click, before validation, so the first fix may
               // arrive only after the user confirms, or not at all.
               getLocation()

               if (TextUtils.isEmpty(binding.etTeacherStaffExcusesContent.text)){
                   binding.etTeacherStaffExcusesContent.error = "Field is required"
               }else{
                   if (NetworkUtils.isInternetAvailable(this@TeacherStaffExcusesActivity)){
                       // This confirmation dialog is a local value, separate from the
                       // progress-dialog field, so onDestroy does not dismiss it.
                       val builder = AlertDialog.Builder(this, R.style.DialogTheme)
                       builder.setMessage(R.string.do_you_want_to_submit)
                       builder.setCancelable(false)
                       builder.setPositiveButton(R.string.yes) { _, _ -> submitData() }
                       builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
                       val dialog = builder.create()
                       dialog.show()
                   }else{
                       Toast.makeText(
                           this@TeacherStaffExcusesActivity,
                           "No Internet Connection",
                           Toast.LENGTH_SHORT
                       ).show()
                   }
               }
           }
        }
    }


    /**
     * Shows a non-cancelable progress dialog stored in the field, so the response callbacks and
     * onDestroy can close it. It then queues a single POST through VolleySingleton.
     */
    private fun submitData() {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        // Surrounding whitespace is trimmed, so a reason of "  late  " is sent as "late".
        val strReason = binding.etTeacherStaffExcusesContent.text.trim().toString()

        val url = "https://school-api.example/api/erp_teacher_staff_excuses.php"

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                try {

                    // Expects an object holding an array whose first element has a msg field. A
                    // parse failure, a missing key or an empty array throws and lands in the catch
                    // below.
                    val jsonObject = JSONObject(response)
                    val array = jsonObject.getJSONArray(JSON_STAFF_EXCUSES_ARRAY)
                    val obj = array.getJSONObject(0)
                    val msg = obj.getString(KEY_MSG)

                    // The comparison ignores case, so "TRUE" counts as success. Any other value
                    // shows the retry message and keeps the activity open.
                    if (msg.equals("true", true)) {
                        val builder1 = AlertDialog.Builder(this, R.style.DialogTheme)
                        builder1.setTitle(R.string.server_response)
                        builder1.setMessage(R.string.sent_successfully)
                        builder1.setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            // Closing the success dialog also finishes the activity, returning the
                            // user to the previous screen.
                            this.finish()
                        }
                        val dialog = builder1.create()
                        dialog.show()
                        // The local val dialog shadows the field, so this.dialog is needed to
                        // reach the progress dialog rather than the success dialog.
                        this.dialog.dismiss()
                    } else {
                        val builder1 = AlertDialog.Builder(this, R.style.DialogTheme)
                        builder1.setTitle(R.string.server_response)
                        builder1.setMessage(R.string.some_error_occurred_please_try_again)
                        builder1.setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        val dialog = builder1.create()
                        dialog.show()
                        this.dialog.dismiss()
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    this.dialog.dismiss()
                    Toast.makeText(
                        this,
                        R.string.some_error_occurred_please_try_again,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, Response.ErrorListener {
                // A network or HTTP error only closes the progress dialog, and no message is shown
                // to the user.
                dialog.dismiss()
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Each !! throws a NullPointerException if the session lacks the school id, the
                // teacher id or the teacherName entry.
                params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                params[KEY_TEACHER_ID] = sessionManagement.teacherId!!
                params[KEY_EXCUSE_REASON] = strReason
                params[KEY_APPLIED_BY] = sessionManagement.userDetails["teacherName"]!!
                // Sends ten fields in total. The six location values are whatever
                // onLocationChanged last stored.
                params[KEY_EXCUSE_ADDRESS] = strAddress
                params[KEY_EXCUSE_CITY] = strCity
                params[KEY_EXCUSE_STATE] = strState
                params[KEY_EXCUSE_PIN] = strPin
                params[KEY_EXCUSE_LATITUDE] = strLatitude
                params[KEY_EXCUSE_LONGITUDE] = strLongitude
                return params
            }
        }
        stringRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                // Each attempt waits up to 120000 ms, which is two minutes.
                return 120000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            // Rethrowing tells Volley to stop retrying, so the first failure goes straight to the
            // ErrorListener.
            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                throw error ?: VolleyError()
            }
        }
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    /**
     * An AppTheme value of 1 applies the dark style. Every other value applies the default style,
     * and the force flag lets it override attributes already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this).getTheme()
        if (appTheme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else{
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }


    override fun onDestroy() {
        // The isInitialized checks are needed because getLocation and submitData may never have
        // run. Removing updates stops callbacks into a destroyed activity.
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(this)
        }
        // Dismissing the progress dialog here avoids a window leak if the activity closes while a
        // request is pending.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

    /**
     * Reassigns the manager each time and asks for fixes at most every 5000 ms or 5 metres. If
     * permission is missing, the SecurityException is only printed, and the location fields stay
     * as they were.
     */
    private fun getLocation() {
        try {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000,
                5f,
                this
            )
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }
    }

    /**
     * Latitude and longitude are stored before geocoding, so they update even when the address
     * lookup fails.
     */
    override fun onLocationChanged(location: Location) {
        val myLatitude = location.latitude
        val myLongitude = location.longitude

        strLatitude = myLatitude.toString()
        strLongitude = myLongitude.toString()

        try {
            val geoCoder = Geocoder(this, Locale.getDefault())
            // Requests at most one result. A null result (via !!) or an empty list (via
            // address[0]) throws and is caught below, leaving the address fields from the previous
            // fix.
            val address = geoCoder.getFromLocation(myLatitude, myLongitude, 1)!!

            // Joins two parts with " , ", for example "Old Town , North District". A null part
            // appears as the text null.
            strAddress = "${address[0].subLocality} , ${address[0].subAdminArea}"
            strState = address[0].adminArea
            strCity = address[0].locality
            strPin = address[0].postalCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
