/*
 * Loads the chapters of one online-course subject for a class and exposes them as a LiveData
 * stream of Loading, Success or Error states. getCourseChapter posts Loading. It then posts either
 * an "internet" error when offline or the chapter list from the API, queried with the session's
 * school id.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.course.OnlineCourseChapterArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class OnlineCourseChapterRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val schoolId = sessionManagement.schoolId!!
    private val _courseChapter = MutableLiveData<Response<List<OnlineCourseChapterArray>>>()
    val courseChapter: LiveData<Response<List<OnlineCourseChapterArray>>>
        get() = _courseChapter

    suspend fun getCourseChapter(classId: String, subjectId: String) {
        _courseChapter.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _courseChapter.postValue(Response.Error("internet"))
        } else {
            try {
                // All three ids are Strings, so the named arguments keep classId and subjectId
                // bound to the right parameters whatever order they appear in.
                val response = networkApi.getCourseChapter(schoolId = schoolId, classId = classId, subjectId = subjectId)
                if (response.body() != null) {
                    _courseChapter.postValue(Response.Success(response.body()!!.online_course_chapter_array))
                } else {
                    _courseChapter.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                // Any thrown exception becomes an Error carrying its message; an exception with no
                // message yields the text "null".
                _courseChapter.postValue(Response.Error(e.message.toString()))
            }

        }
    }

}
