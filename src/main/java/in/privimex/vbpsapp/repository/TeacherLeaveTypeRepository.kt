/*
 * Fetches the leave types a teacher may pick from and exposes the outcome through leaveType as a
 * Response stream. getLeaveType posts Loading first. It stops with an Error if the device is
 * offline, and otherwise posts the server's leave_type_array or an error text.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.leave.LeaveTypeArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherLeaveTypeRepository @Inject constructor(
    private val networkApi : TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Read once at construction, so the session must already hold both ids; a null id throws while
     * the repository is being built.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val teacherId = sessionManagement.teacherId!!

    private val _leaveType = MutableLiveData<Response<List<LeaveTypeArray>>>()

    val leaveType : LiveData<Response<List<LeaveTypeArray>>>
        get() = _leaveType

    suspend fun getLeaveType(){
        _leaveType.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _leaveType.postValue(Response.Error("No internet connection"))
            return
        }
        try {
            val response = networkApi.getTeacherLeaveType(schoolId,teacherId)
            // A reply with no body is reported as "Server Error" rather than as an empty list.
            if(response.body()!=null){
                _leaveType.postValue(Response.Success(response.body()!!.leave_type_array))
                return
            }
            _leaveType.postValue(Response.Error("Server Error"))
        }catch (e:Exception){
            // Any thrown exception becomes an Error carrying its message; a null message turns
            // into the text "null" through toString.
            _leaveType.postValue(Response.Error(e.message.toString()))
        }
    }
}
