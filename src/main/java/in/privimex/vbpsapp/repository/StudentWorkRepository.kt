/*
 * Loads class-work entries for the student's class, section and session, filtered by the subject
 * and type given, and publishes the outcome through work. All four ids come from the session once,
 * at construction. Each getWork call posts Loading, checks connectivity, calls the API, and then
 * posts a single Error or Success. Errors here are readable messages rather than the short keys
 * used by the profile repository.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.work.ClassWorkArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentWorkRepository @Inject constructor(
    private val networkAPI: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Each !! throws during injection if that session value is missing. The ids stay fixed for the
     * life of this instance.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val classId = sessionManagement.classId!!
    private val sectionId = sessionManagement.sectionId!!
    private val sessionId = sessionManagement.sessionId!!

    private val _work = MutableLiveData<Response<List<ClassWorkArray>>>()
    val work: LiveData<Response<List<ClassWorkArray>>>
        get() = _work

    /**
     * subjectId and type may be null and are forwarded to the API unchanged.
     */
    suspend fun getWork(subjectId: String?, type:String?) {
        _work.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)){
            _work.postValue(Response.Error("No Internet Connection"))
            return
        }
        try {
            val response = networkAPI.getStudentWork(schoolId, classId, sectionId, sessionId, subjectId, type)
            // An empty body is reported as "Server Error". Otherwise only class_work_array reaches
            // observers.
            if (response.body() != null) {
                _work.postValue(Response.Success(response.body()!!.class_work_array))
            } else {
                _work.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            // Any exception from the request becomes an Error holding its message, or "null" when
            // the message is absent.
            _work.postValue(Response.Error(e.message.toString()))
        }
    }
}
