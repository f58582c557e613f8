/*
 * Fetches the school's subject list through the teacher API and exposes it as subjectList. Only
 * the school id is needed, and it is read from the session once, at construction. getSubjectList
 * posts Loading, returns early with an error when offline, and otherwise posts the subject_array
 * from the body or an Error. Errors are readable messages, the same as in the work repository.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.SubjectArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class SubjectListRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Throws at injection time if the session has no school id.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _subjectList = MutableLiveData<Response<List<SubjectArray>>>()
    val subjectList: LiveData<Response<List<SubjectArray>>>
        get() = _subjectList

    suspend fun getSubjectList() {
        _subjectList.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)){
            // Returning here skips the network call, so this Error is the last value posted for
            // the call.
            _subjectList.postValue(Response.Error("No Internet Connection"))
            return
        }
        try {
            val response = networkApi.getSubjectList(schoolId)
            if (response.body() != null) {
                // Only the subject_array part of the body is published. The rest of the body is
                // dropped.
                _subjectList.postValue(Response.Success(response.body()!!.subject_array))
            } else {
                _subjectList.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            // Network or parsing exceptions end up here. A null message is shown as "null".
            _subjectList.postValue(Response.Error(e.message.toString()))
        }
    }
}
