/*
 * Loads the signed-in student's attendance for a month and exposes the result as LiveData.
 * getAttendance posts Loading, then an "internet" Error when offline, Success with the list, a
 * "server" Error for a null body, or the exception message on failure. The school id and student
 * session id are fixed when the instance is created.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.home.ErpAttendanceResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentAttendanceRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val _attendance = MutableLiveData<Response<List<ErpAttendanceResult>>>()
    val attendance: LiveData<Response<List<ErpAttendanceResult>>>
        get() = _attendance

    private val schoolId = sessionManagement.schoolId!!
    /**
     * This uses the student's own session id, not the school session, and !! throws at
     * construction if it is missing.
     */
    private val studentSessionId = sessionManagement.studentSessionId!!

    suspend fun getAttendance(month: String) {
        _attendance.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _attendance.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkApi.getStudentAttendance(schoolId, studentSessionId, month)
            // Only a null body counts as a server failure here; the status code is not checked, so
            // any response with a body is reported as Success.
            if (response.body() != null) {
                val attendanceResponse = response.body()!!.erp_attendance_result
                _attendance.postValue(Response.Success(attendanceResponse))
            } else {
                _attendance.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            _attendance.postValue(Response.Error(e.message.toString()))
        }
    }
}
