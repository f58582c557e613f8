/*
 * Loads the signed-in teacher's leave applications for their school and publishes each step as a
 * Response on a LiveData. A caller runs getLeave from a coroutine and observes leave, which moves
 * from Loading to either Success with the list or Error with a short reason.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.leave.TeacherLeaveAppArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherLeaveRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Both ids are read once when the repository is built, so the session must already hold them;
     * a null value throws here, not at request time.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val teacherId = sessionManagement.teacherId!!


    private val _leave = MutableLiveData<Response<List<TeacherLeaveAppArray>>>()

    val leave : LiveData<Response<List<TeacherLeaveAppArray>>>
    get() = _leave

    /**
     * Uses postValue, so it may run off the main thread; posts made close together can reach
     * observers as only the last one.
     */
    suspend fun getLeave(){
        _leave.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _leave.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkApi.getTeacherLeave(schoolId,teacherId)
            if(response.body()!=null){
                _leave.postValue(Response.Success(response.body()!!.teacher_leave_app_array))
                return
            }
            _leave.postValue(Response.Error("server"))
        }catch (e:Exception){
            _leave.postValue(Response.Error(e.message.toString()))

        }
    }
}
