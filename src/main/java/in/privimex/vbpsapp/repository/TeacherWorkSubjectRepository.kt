/*
 * Fetches the subjects with class-work history for the logged-in teacher and publishes the result
 * through workSubject. getWorkSubject posts Loading, then either Success with the subject list or
 * Error with "internet", "server" or an exception message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.work.TeacherClassWorkSubjectArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class TeacherWorkSubjectRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * The !! throws at construction if any of these session values is null, so the session must
     * hold a teacher before this repository is built.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!
    private val teacherId = sessionManagement.teacherId!!

    private val _workSubject = MutableLiveData<Response<List<TeacherClassWorkSubjectArray>>>()
    val workSubject: LiveData<Response<List<TeacherClassWorkSubjectArray>>>
        get() = _workSubject

    suspend fun getWorkSubject() {
        // postValue lets this suspend function publish from a background thread, and observers see
        // Loading before any network work starts.
        _workSubject.postValue(Response.Loading())
        if (NetworkUtils.isInternetAvailable(context)) {
            try {
                val response = networkApi.getTeacherWorkSubject(schoolId, sessionId, teacherId)
                // A missing body is reported as Error("server") rather than as an empty Success.
                if (response.body() != null) {
                    val output = response.body()!!
                    _workSubject.postValue(Response.Success(output.class_work_history_subject_array))
                } else {
                    _workSubject.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                _workSubject.postValue(Response.Error(e.message.toString()))
            }
        } else {
            _workSubject.postValue(Response.Error("internet"))
        }
    }

}
