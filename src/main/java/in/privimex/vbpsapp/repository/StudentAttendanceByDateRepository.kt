/*
 * Fetches student attendance for a class, section and date within the session's school and
 * schoolSession, and publishes the results through attendanceByDate. It differs from the staff
 * repositories only in also sending sessionId to the API. The flow is the same: Loading, then a
 * connectivity check, then the API call, then Success or Error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpAdminAttendanceByDate
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentAttendanceByDateRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {

    private val schoolId = sessionManagement.schoolId!!
    /**
     * Like schoolId, this is taken once from SessionManagement at construction. A null value
     * throws, so both values must be set before this class is injected.
     */
    private val sessionId = sessionManagement.schoolSession!!

    private val _attendanceByDate = MutableLiveData<Response<List<ErpAdminAttendanceByDate>>>()
    val attendanceByDate: LiveData<Response<List<ErpAdminAttendanceByDate>>>
        get() = _attendanceByDate

    suspend fun getAttendanceByDate(classId: String, sectionId: String, attDate : String) {

        _attendanceByDate.postValue(Response.Loading())

        // The offline check runs after Loading is posted. An offline caller therefore sees Loading
        // followed by Error("internet"), unless postValue merges the two so only the error
        // arrives.
        if (!NetworkUtils.isInternetAvailable(context)) {
            _attendanceByDate.postValue(Response.Error("internet"))
            return
        }

        try {
            val result = networkApi.getStudentAttendanceByDate(schoolId, sessionId,classId,sectionId, attDate)
            val attResult = result.body()
            if (attResult != null) {
                _attendanceByDate.postValue(Response.Success(attResult.erp_admin_attendance_by_date))
            } else {
                _attendanceByDate.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            _attendanceByDate.postValue(Response.Error(e.message.toString()))
        }

    }

}
