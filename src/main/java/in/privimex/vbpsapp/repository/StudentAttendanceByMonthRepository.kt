/*
 * Fetches one student's attendance for a given month and publishes the outcome through a LiveData
 * stream. Each call to getAttendanceByMonth posts Loading, then exactly one of: an "internet"
 * Error when offline, Success with the result list, a "server" Error when the body is null, or the
 * exception's message. School and session ids are read once when the repository is built, so a
 * later session change is not seen by an existing instance.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpStudentAttendanceResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentAttendanceByMonthRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val _attendanceByMonth = MutableLiveData<Response<List<ErpStudentAttendanceResult>>>()
    val attendanceByMonth: LiveData<Response<List<ErpStudentAttendanceResult>>>
        get() = _attendanceByMonth

    /**
     * The !! makes construction throw NullPointerException if no school id or school session is
     * stored, so the session must be filled before this repository is injected.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!

    suspend fun getAttendanceByMonth(
        classId: String,
        sectionId: String,
        studentId: String,
        month: String
    ) {
        // postValue delivers on the main thread, so if Loading and a result are both posted before
        // it runs, observers may only receive the result.
        _attendanceByMonth.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _attendanceByMonth.postValue(Response.Error("internet"))
            return
        }
        try {
            val response =
                networkApi.getStudentAttendanceByMonth(
                    schoolId,
                    sessionId,
                    classId,
                    sectionId,
                    studentId,
                    month
                )
            if (response.body() != null) {
                val attendse = response.body()!!.erp_attendance_result
                _attendanceByMonth.postValue(Response.Success(attendse))
            } else {
                _attendanceByMonth.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // When the exception has no message, toString() on the null yields the text "null" as
            // the error.
            _attendanceByMonth.postValue(Response.Error(e.message.toString()))
        }
    }
}
