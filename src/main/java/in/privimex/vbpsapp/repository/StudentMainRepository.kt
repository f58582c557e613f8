/*
 * Loads a student's message count and the school's app permissions from the network API, and
 * publishes each through its own LiveData as Loading, Success or Error. Both suspend methods post
 * Loading, stop with an Error when offline, then post the response body's list or an error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.message.ErpMessageCountArray
import `in`.privimex.vbpsapp.models.permissions.AppPermissionsArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentMainRepository @Inject constructor(
    private val networkAPI: StudentNetworkAPI, sessionManagement: SessionManagement, @ApplicationContext
    private val context: Context) {

    /**
     * Both ids are read once here, and the !! throws a NullPointerException during construction
     * when the session lacks either value, so every later call reuses these captured ids.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val studentId = sessionManagement.studentId!!
    private val pref = context.getSharedPreferences("MessageCount", Context.MODE_PRIVATE)
    /**
     * This value is read once at construction and defaults to 0 when the key is absent. Later
     * writes to this preference are not seen by this instance, so each call sends the same count.
     */
    private val count = pref.getInt("messageCount",0)

    private val _messageCount = MutableLiveData<Response<List<ErpMessageCountArray>>>()

    private val _permissions = MutableLiveData<Response<List<AppPermissionsArray>>>()

    suspend fun getMessageCount() {
        // postValue can be called off the main thread, but values posted in quick succession may
        // be merged, so observers may see only the last one.
        _messageCount.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _messageCount.postValue(Response.Error("No internet connection"))
            return
        }

        try {
            // The stored count is sent to the API as a string, for example 0 becomes "0".
            val response = networkAPI.getStudentMessageCount(schoolId, studentId ,
                count.toString())
            // A null body, as Retrofit returns for a non-success HTTP status, falls through to the
            // Server Error branch.
            response.body()?.let { _messageCount.postValue(Response.Success(it
                .erp_message_count_array)) }
                ?: _messageCount.postValue(Response.Error("Server Error"))

        } catch (e: Exception) {
            // When the exception has no message, toString turns the null into the text "null".
            _messageCount.postValue(Response.Error(e.message.toString()))
        }
    }

    suspend fun getAppPermission() {
        _permissions.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _permissions.postValue(Response.Error("No internet connection"))
            return
        }

        try {
            val response = networkAPI.getAppPermissions(schoolId)

            response.body()?.let { _permissions.postValue(Response.Success(it.app_permissions_array)) }
                ?: _permissions.postValue(Response.Error("Server Error"))

        } catch (e: Exception) {

            _permissions.postValue(Response.Error(e.message.toString()))
        }
    }

    val messageCount: LiveData<Response<List<ErpMessageCountArray>>>
        get() = _messageCount

    val permissions: LiveData<Response<List<AppPermissionsArray>>>
        get() = _permissions

}
