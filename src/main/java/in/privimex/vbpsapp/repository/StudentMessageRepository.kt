/*
 * Fetches the student's messages from the network API and publishes them through one LiveData as
 * Loading, Success or Error. Errors carry short tag strings rather than user-facing text.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.message.ErpMessageArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentMessageRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI, sessionManagement: SessionManagement, @ApplicationContext
    private val context: Context) {

    /**
     * Both ids are read once at construction, and the !! makes construction throw when the session
     * lacks either id.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val studentId = sessionManagement.studentId!!

    private val _message = MutableLiveData<Response<List<ErpMessageArray>>>()

    suspend fun getMessage() {
        _message.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            // The error text is the short tag "internet" rather than a full message.
            _message.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkApi.getStudentMessage(schoolId, studentId)
            response.body()?.let {

                _message.postValue(Response.Success(it.erp_message_array))
                // This exits getMessage after Success is posted, so the elvis branch runs only
                // when body() is null.
                return

            } ?: _message.postValue(Response.Error("server"))

        } catch (e: Exception) {

            // When the exception has no message, toString turns the null into the text "null".
            _message.postValue(Response.Error(e.message.toString()))

        }
    }

    val message : LiveData<Response<List<ErpMessageArray>>> get() = _message
}
