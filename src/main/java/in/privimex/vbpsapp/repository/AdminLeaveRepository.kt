/*
 * Fetches the admin leave-application list for the session's school, filtered by a status string,
 * and publishes each stage of the request through one LiveData holder. Callers observe it through
 * the no-argument getLeave and start a fetch with getLeave(leaveStatus). Each fetch posts Loading,
 * then exactly one Error or Success.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.leave.AdminLeaveAppArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminLeaveRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Read once at construction. The !! throws if the session holds no school id, so this
     * repository can only be built after one is stored.
     */
    private val schoolId: String = sessionManagement.schoolId!!

    private val _leave = MutableLiveData<Response<List<AdminLeaveAppArray>?>>()
    fun getLeave(): LiveData<Response<List<AdminLeaveAppArray>?>> {
        return _leave
    }

    suspend fun getLeave(leaveStatus: String) {
        // postValue hands the value to the main thread, and a later post can replace it before
        // delivery, so observers may see only the final state and never Loading.
        _leave.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _leave.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkAPI.getLeaveRequest(schoolId, leaveStatus)
            val result = response.body()
            if (result != null) {
                _leave.postValue(Response.Success(result.admin_leave_app_array))
            } else {
                _leave.postValue(Response.Error("server"))
            }

        } catch (e: Exception) {
            // An exception with no message posts the text "null".
            _leave.postValue(Response.Error(e.message.toString()))
        }
    }

}
