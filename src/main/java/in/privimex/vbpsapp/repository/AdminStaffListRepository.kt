/*
 * Loads the staff attendance detail list for the current school and session, optionally filtered
 * by a staff type id, and exposes the outcome as Response states in staffList. getStaffList posts
 * Loading, then stops with an "internet" error when offline. Otherwise it posts the list, or a
 * "server" error when the reply has no body.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceDetailArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminStaffListRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val _staffList = MutableLiveData<Response<List<ErpStaffAttendanceDetailArray>>>()
    val staffList: LiveData<Response<List<ErpStaffAttendanceDetailArray>>> get() = _staffList
    private val schoolId = sessionManagement.schoolId!!
    /**
     * Both ids are captured at construction and reused for every call, so a later change of
     * session is not seen by this instance.
     */
    private val sessionId = sessionManagement.schoolSession!!

    suspend fun getStaffList(staffTypeId: String?) {
        _staffList.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _staffList.postValue(Response.Error("internet"))
            return
        }
        try {
            // staffTypeId is passed through as given, including null.
            val response = networkApi.getStaffList(schoolId, sessionId, staffTypeId)
            if (response.body() != null) {
                _staffList.postValue(Response.Success(response.body()!!.erp_staff_attendance_detail_array))
            } else {
                _staffList.postValue(Response.Error("server"))
            }
        }catch (e: Exception){
            _staffList.postValue(Response.Error(e.message.toString()))
        }
    }

}
