/*
 * Sends one staff attendance submission for the school and session held in the session store, and
 * publishes its progress through a LiveData as Loading, then Success with the returned attendance
 * list or Error with a message. Callers observe submitAttendance and call submitStaffAttendance
 * from a coroutine, and each call replaces the previously posted state.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceSentArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminSubmitStaffAttendanceRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Both ids are read once when the repository is built, so a null value throws at construction
     * and later session changes are not seen by this instance.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!

    private val _submitAttendance = MutableLiveData<Response<List<ErpStaffAttendanceSentArray>?>>()
    val submitAttendance : LiveData<Response<List<ErpStaffAttendanceSentArray>?>> get() = _submitAttendance

    suspend fun submitStaffAttendance(staffIdAttendance: String, staffTypeId: String) {
        // postValue hands the value to the main thread, so if Error or Success is posted before
        // that happens, observers may see only the last value.
        _submitAttendance.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _submitAttendance.postValue(Response.Error("No internet connection"))
        } else {
            try {
                val response = networkApi.submitStaffAttendance(
                    schoolId,
                    sessionId,
                    staffIdAttendance,
                    staffTypeId
                )
                if (response.body() != null) {
                    val attendanceArray = response.body()!!.erp_staff_attendance_sent_array
                    _submitAttendance.postValue(Response.Success(attendanceArray))
                } else {
                    _submitAttendance.postValue(Response.Error("Server Error"))
                }
            } catch (e: Exception) {
                // If the exception has no message, toString turns the null into the text "null".
                _submitAttendance.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
