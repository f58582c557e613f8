/*
 * Loads the students of one class and section for the session's school and academic session, and
 * publishes the result through studentLive. getMessageStudent posts Loading and returns early with
 * an error when offline. Otherwise it posts the body's student array, or an error for a null body
 * or a thrown exception.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.message.StudentArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class TeacherMessageStudentRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val schoolId = sessionManagement.schoolId!!
    /**
     * School and session are copied into fields at construction, so a later change in
     * SessionManagement is not seen here; if either value is null, construction throws.
     */
    private val sessionId = sessionManagement.schoolSession!!

    private val _student = MutableLiveData<Response<List<StudentArray>>>()
    val studentLive: LiveData<Response<List<StudentArray>>>
        get() = _student

    /**
     * classId and sectionId come from the caller on each call and are passed to the API unchanged.
     */
    suspend fun getMessageStudent(classId: String, sectionId: String) {
        _student.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _student.postValue(Response.Error("No internet connection"))
            return
        }

        try {
            val response = networkApi.getMessageStudentList(schoolId, classId, sectionId, sessionId)

            //Handle success response
            if (response.body() != null) {
                val data = response.body()!!.student_array
                _student.postValue(Response.Success(data))
            }
            else {
                //Handle empty response body
                _student.postValue(Response.Error("Server Error"))
            }
        }
        catch (e: Exception) {
            _student.postValue(Response.Error(e.message.toString()))
        }
    }
}
