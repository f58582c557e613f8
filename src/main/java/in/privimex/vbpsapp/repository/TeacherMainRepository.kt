/*
 * Serves two lookups for a teacher: a message count and the SMS permission status, each on its own
 * LiveData so the two can be called and observed independently. Both suspend functions follow the
 * same sequence: post Loading, check connectivity, call the teacher API with the session's school
 * and teacher ids, then post Success or Error. Only the message-count call also sends a count kept
 * in local preferences.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.message.ErpMessageCountArray
import `in`.privimex.vbpsapp.models.permissions.SmsStatusArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherMainRepository @Inject constructor(
    private val networkAPI: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context

) {
    private val schoolId = sessionManagement.schoolId!!
    private val teacherId = sessionManagement.teacherId!!

    private val pref: SharedPreferences = context.getSharedPreferences("MessageCount", Context.MODE_PRIVATE)
    /**
     * Read once when the repository is built and defaults to 0 when nothing is stored; a value
     * saved later is not seen until a new instance is created.
     */
    private val count = pref.getInt("teacherMessageCount",0)

    private val _messageCount = MutableLiveData<Response<List<ErpMessageCountArray>>>()
    private val _permissions = MutableLiveData<Response<List<SmsStatusArray>>>()

    val messageCount : LiveData<Response<List<ErpMessageCountArray>>>
    get() = _messageCount

    val permissions : LiveData<Response<List<SmsStatusArray>>>
    get() = _permissions


    suspend fun getMessageCount(){
        _messageCount.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _messageCount.postValue(Response.Error("No internet connection"))
            return
        }
        try {
            // The stored count is sent as text, so a missing entry is sent as "0"; the result list
            // is taken from erp_message_count_array.
            val response = networkAPI.getTeacherMessageCount(schoolId,teacherId,count.toString())
            if(response.body()!=null){
                _messageCount.postValue(Response.Success(response.body()!!.erp_message_count_array))
                return
            }
            _messageCount.postValue(Response.Error("Server Error"))
        }catch (e:Exception){
            _messageCount.postValue(Response.Error(e.message.toString()))
        }
    }

    /**
     * Shares nothing with getMessageCount beyond the API, ids and context, so the two may be
     * called in either order or concurrently.
     */
    suspend fun getSmsPermission(){
        _permissions.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _permissions.postValue(Response.Error("No internet connection"))
            return
        }
        try {
            val response = networkAPI.getSmsPermission(schoolId,teacherId)
            // A missing body is reported as "Server Error", so observers see an Error rather than
            // an empty permission list.
            if(response.body()!=null){
                _permissions.postValue(Response.Success(response.body()!!.sms_status_array))
                return
            }
            _permissions.postValue(Response.Error("Server Error"))
        }catch (e:Exception){
            _permissions.postValue(Response.Error(e.message.toString()))
        }

    }
}
