/*
 * Fetches one day's staff attendance for the session's school and a given staff type, and exposes
 * the outcome as LiveData. A caller runs getAttendanceByDate in a coroutine. Each call posts
 * Loading, then exactly one Error or Success to the same holder, so observers always see the state
 * of the latest request.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpAdminStaffAttendanceByDate
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StaffAttendanceByDateRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {

    /**
     * Read once when the repository is built. A null school id in the session throws here, and
     * later changes to the session are not picked up.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _attendanceByDate = MutableLiveData<Response<List<ErpAdminStaffAttendanceByDate>>>()
    val attendanceByDate: LiveData<Response<List<ErpAdminStaffAttendanceByDate>>>
        get() = _attendanceByDate

    suspend fun getAttendanceByDate(staffTypeId: String, attDate : String) {

        _attendanceByDate.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _attendanceByDate.postValue(Response.Error("internet"))
            return
        }

        try {
            val result = networkApi.getStaffAttendanceByDate(schoolId, staffTypeId,attDate)
            val attResult = result.body()
            if (attResult != null) {
                _attendanceByDate.postValue(Response.Success(attResult.erp_admin_staff_attendance_by_date))
            } else {
                _attendanceByDate.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            _attendanceByDate.postValue(Response.Error(e.message.toString()))
        }

    }

}
