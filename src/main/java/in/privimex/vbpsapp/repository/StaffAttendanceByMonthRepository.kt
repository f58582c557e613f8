/*
 * Loads one staff member's attendance for a month, scoped to the session's school and a staff
 * type, and publishes it through attendanceByMonth. Every call follows the same path: post
 * Loading, stop with Error("internet") if offline, otherwise call the API and post either the
 * result list or an error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StaffAttendanceByMonthRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {

    /**
     * Captured at construction with !!, so building this repository without a school id in the
     * session throws NullPointerException.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _attendanceByMonth = MutableLiveData<Response<List<ErpStaffAttendanceResult>>>()
    val attendanceByMonth: LiveData<Response<List<ErpStaffAttendanceResult>>>
        get() = _attendanceByMonth

    suspend fun getAttendanceByMonth(staffTypeId: String, staffId : String, month : String) {

        // postValue hands work to the main thread, so quick successive posts can merge and an
        // observer may never see this Loading.
        _attendanceByMonth.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _attendanceByMonth.postValue(Response.Error("internet"))
            return
        }

        try {
            val result = networkApi.getStaffAttendanceByMonth(schoolId, staffTypeId, staffId,month)
            val attResult = result.body()
            if (attResult != null) {
                _attendanceByMonth.postValue(Response.Success(attResult.erp_attendance_result))
            } else {
                _attendanceByMonth.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            _attendanceByMonth.postValue(Response.Error(e.message.toString()))
        }

    }

}
