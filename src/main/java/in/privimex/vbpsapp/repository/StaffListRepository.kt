/*
 * Retrieves the staff list for one staff type in the session's school and publishes it as a
 * Response through staffList. getStaffList posts Loading first, then a single final Error or
 * Success, so the observed value reflects only the most recent call.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpStaffArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StaffListRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {

    private val schoolId = sessionManagement.schoolId!!

    private val _staffList = MutableLiveData<Response<List<ErpStaffArray>>>()
    val staffList: LiveData<Response<List<ErpStaffArray>>>
        get() = _staffList

    suspend fun getStaffList(staffTypeId: String) {

        _staffList.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _staffList.postValue(Response.Error("internet"))
            return
        }

        try {
            val result = networkApi.getStaff(schoolId, staffTypeId)
            // A response without a body is treated as a server failure rather than an empty list.
            val staffResult = result.body()
            if (staffResult != null) {
                _staffList.postValue(Response.Success(staffResult.erp_staff_array))
            } else {
                _staffList.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the API call end in Error with their message text, or "null"
            // when there is no message.
            _staffList.postValue(Response.Error(e.message.toString()))
        }

    }

}
