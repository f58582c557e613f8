/*
 * Sends an admin's decision on one leave request to the server and publishes the returned array
 * through a LiveData as Loading, then Success or Error. Nothing is cached, so an offline call only
 * reports an error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.leave.AdminLeaveApproveArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class AdminLeaveApproveRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Read at construction, so a missing school id in the session throws before any submission can
     * happen.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _leaveApprove = MutableLiveData<Response<List<AdminLeaveApproveArray>>>()
    val leaveApprove: LiveData<Response<List<AdminLeaveApproveArray>>>
        get() = _leaveApprove


    /**
     * The id, status and note are passed to the API as given, including null values.
     */
    suspend fun submitLeaveApprove(leaveId: String?, leaveStatus: String?, leaveNote: String?) {
        _leaveApprove.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            // These short error texts differ from the other repositories' messages, so observers
            // that match on text must expect them.
            _leaveApprove.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkAPI.submitLeaveApprove(schoolId, leaveId, leaveStatus, leaveNote)
            val body = response.body()

            if (body != null) {
                val array = body.admin_leave_app_submit_array
                _leaveApprove.postValue(Response.Success(array))
            } else {
                _leaveApprove.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            _leaveApprove.postValue(Response.Error(e.message.toString()))
        }
    }
}
