/*
 * Loads the subjects offered as online courses for one class and exposes them as a LiveData stream
 * of Loading, Success or Error states. getCourseSubject runs in a coroutine. It posts Loading and
 * reports "internet" when offline. Otherwise it queries the API with the session's school id and
 * the class id.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.course.OnlineCourseSubjectArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class OnlineCourseSubjectRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Read once at construction; the !! requires the session to have a school id by then,
     * otherwise building the repository throws.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val _courseSubject = MutableLiveData<Response<List<OnlineCourseSubjectArray>>>()
    val courseSubject: LiveData<Response<List<OnlineCourseSubjectArray>>>
        get() = _courseSubject

    suspend fun getCourseSubject(classId: String) {
        _courseSubject.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _courseSubject.postValue(Response.Error("internet"))
        } else {
            try {
                val response = networkApi.getCourseSubject(schoolId, classId)
                if (response.body() != null) {
                    _courseSubject.postValue(Response.Success(response.body()!!.online_course_subject_array))
                } else {
                    // A response with no body is reported as "server", kept apart from the
                    // "internet" code used when offline.
                    _courseSubject.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                _courseSubject.postValue(Response.Error(e.message.toString()))
            }

        }
    }

}
