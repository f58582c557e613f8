/*
 * Loads the session teacher's messages from the teacher API and publishes loading, success or
 * error states through message. getMessage posts Loading first and stops with an "internet" error
 * when offline. Otherwise it posts the body's message array, or an error holding "server" or the
 * exception text. Because postValue hands values to the main thread, observers may see only the
 * last of several quickly posted states.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.message.ErpTeacherMessageArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class TeacherMessageRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Both ids are read once at construction, so a null id throws when the repository is built,
     * not inside getMessage.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val teacherId = sessionManagement.teacherId!!

    private val _message = MutableLiveData<Response<List<ErpTeacherMessageArray>>>()
    val message: LiveData<Response<List<ErpTeacherMessageArray>>>
        get() = _message

    suspend fun getMessage() {
        _message.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _message.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkApi.getTeacherMessage(schoolId, teacherId)

            //Handle success response
            if (response.body() != null) {
                val data = response.body()!!.erp_message_array
                _message.postValue(Response.Success(data))
            }
            else {
                //Handle empty response body
                _message.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // A null exception message becomes the string "null".
            _message.postValue(Response.Error(e.message.toString()))
        }
    }
}
