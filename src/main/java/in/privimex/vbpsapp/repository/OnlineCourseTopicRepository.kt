/*
 * Fetches the topics for one class, subject and chapter and publishes each stage through
 * courseTopic: Loading first, then Success with the topic array or an Error. Callers run
 * getCourseTopic from a coroutine and observe courseTopic for the outcome.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class OnlineCourseTopicRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {

    /**
     * Read once at construction, so a null school id in the session makes injection throw; later
     * session changes are not seen.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _courseTopic = MutableLiveData<Response<List<OnlineCourseTopicArray>>>()
    val courseTopic: LiveData<Response<List<OnlineCourseTopicArray>>> get() = _courseTopic

    /**
     * Error texts are "internet" when offline, "server" when the reply has no body, or the
     * exception message, which becomes the string "null" if the exception has none.
     */
    suspend fun getCourseTopic(classId: String, subjectId: String, chapterId: String) {
        _courseTopic.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _courseTopic.postValue(Response.Error("internet"))
        } else {
            try {
                val result = networkApi.getCourseTopic(schoolId, classId, subjectId, chapterId)
                if (result.body() != null) {
                    _courseTopic.postValue(Response.Success(result.body()!!.online_course_topic_array))
                } else {
                    _courseTopic.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                _courseTopic.postValue(Response.Error(e.message.toString()))
            }
        }
    }

}
