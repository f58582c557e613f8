/*
 * Fetches the staff types for the current school and publishes them through staffType as Loading
 * followed by Success or Error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpStaffTypeArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminStaffTypeRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    private val _staffType = MutableLiveData<Response<List<ErpStaffTypeArray>>>()
    val staffType: LiveData<Response<List<ErpStaffTypeArray>>> get() = _staffType
    private val schoolId = sessionManagement.schoolId!!

    suspend fun getStaffType(){
        // postValue hands the value to the main thread, so it can be called from any coroutine
        // dispatcher. An observer may miss Loading if a result is posted before Loading is
        // delivered.
        _staffType.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            // Unlike the other repositories here, errors in this one carry readable messages
            // rather than the "internet" and "server" keys, so a check for those keys won't match
            // these.
            _staffType.postValue(Response.Error("No Internet Connection"))
            return
        }
        try {
            val response = networkApi.getStaffType(schoolId)
            if(response.body() != null){
                _staffType.postValue(Response.Success(response.body()!!.erp_staff_type_array))
            } else {
                _staffType.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            _staffType.postValue(Response.Error(e.message.toString()))
        }
    }
}
