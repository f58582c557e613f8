package `in`.privimex.vbpsapp.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ManagePermissions(
    private val activity: Activity,
    private val permissions: List<String>,
    private val requestCode: Int
) {

    /**
     * True when every permission is granted; otherwise asks for the missing ones and returns
     * false, so the caller's action waits for the user's next try.
     */
    fun isPermissionGranted(): Boolean {
        // Only permissions not yet granted are requested, so after a partial grant only the rest
        // are asked for.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        // The user's answer arrives in the activity's onRequestPermissionsResult under
        // requestCode.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
