/*
 * Loads the subjects that have class work of a given type for the student's class, section and
 * session, and exposes the result through workSubject. The ids are read from the session once,
 * when the instance is created, and are shared by every call. getWorkSubject posts Loading, stops
 * with an "internet" error when offline, and otherwise posts Success with the subject list or an
 * Error. Error text uses short keys, the same as the profile repository.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.work.ClassWorkSubjectArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentWorkSubjectRepository @Inject constructor(
        private val networkAPI: StudentNetworkAPI,
        sessionManagement: SessionManagement,
        @ApplicationContext private val context: Context
) {
    /**
     * Construction throws if any of these four session values is null, so injection must wait
     * until they are saved.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val classId = sessionManagement.classId!!
    private val sectionId = sessionManagement.sectionId!!
    private val sessionId = sessionManagement.sessionId!!

    private val _workSubject = MutableLiveData<Response<List<ClassWorkSubjectArray>>>()
    val workSubject: LiveData<Response<List<ClassWorkSubjectArray>>>
        get() = _workSubject

    /**
     * type may be null and is passed straight into the API call. The returned subjects can then be
     * fed to StudentWorkRepository.getWork.
     */
    suspend fun getWorkSubject(type:String?) {
        _workSubject.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)){
            // Observers must compare against the key "internet", not a full sentence.
            _workSubject.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkAPI.getStudentWorkSubject(schoolId, classId, sectionId, sessionId, type)
            // A missing body is treated as a server failure, and the "server" key is posted.
            if (response.body() != null) {
                _workSubject.postValue(Response.Success(response.body()!!.class_work_subject_array))
            } else {
                _workSubject.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // The exception message is posted as the error text. A null message turns into the
            // string "null".
            _workSubject.postValue(Response.Error(e.message.toString()))
        }
    }
}
