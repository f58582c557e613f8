/*
 * Loads the teacher home screen data (birthdays, course topics, album news and notices) and
 * submits teacher attendance, exposing each result as observable state. Every public suspend
 * method follows the same path: post a loading state, check connectivity, call one endpoint with
 * ids read from the session at construction, then post either the extracted list or an error
 * message to its own private mutable holder. Callers observe the read-only views and start the
 * suspend methods from a coroutine. The methods share no state except those ids, so they can run
 * in any order.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.models.home.ErpSubmitTeacherAttendanceArray
import `in`.privimex.vbpsapp.models.home.TeacherMainNoticeArray
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

/**
 * Hilt builds this class, and the application context is kept only for the connectivity checks.
 */
class TeacherHomeRepository @Inject constructor(
    private val studentNetworkApi: StudentNetworkAPI,
    private val teacherNetworkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
){
    /**
     * The three session ids are read once when the repository is built, so later session changes
     * are not seen here. A null id throws NullPointerException at this point, and construction
     * fails.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val schoolSession = sessionManagement.schoolSession!!
    private val teacherId = sessionManagement.teacherId!!

    /**
     * Each private mutable holder is written only by its matching method below. The public getter
     * exposes it to observers as read-only LiveData.
     */
    private val _birthday = MutableLiveData<Response<List<ErpBirthday>>>()
    val birthday: LiveData<Response<List<ErpBirthday>>>
        get() = _birthday

    private val _courseTopic = MutableLiveData<Response<List<OnlineCourseTopicArray>>>()
    val courseTopic: LiveData<Response<List<OnlineCourseTopicArray>>>
        get() = _courseTopic

    private val _news = MutableLiveData<Response<List<ErpAlbumResult>>>()
    val news: LiveData<Response<List<ErpAlbumResult>>>
        get() = _news

    private val _submitAttendance = MutableLiveData<Response<List<ErpSubmitTeacherAttendanceArray>>>()
    val submitAttendance: LiveData<Response<List<ErpSubmitTeacherAttendanceArray>>>
        get() = _submitAttendance

    private val _notice = MutableLiveData<Response<List<TeacherMainNoticeArray>>>()
    val notice: LiveData<Response<List<TeacherMainNoticeArray>>>
        get() = _notice

    suspend fun getBirthdayList() {
        // Loading is posted first so observers can show progress. Because postValue hands values
        // over to the main thread, a result posted soon afterwards can replace it before any
        // observer sees it.
        _birthday.postValue(Response.Loading())
        val isNetwork = NetworkUtils.isInternetAvailable(context)
        // When offline, the request is skipped entirely and only an error message is posted.
        if (isNetwork) {
            try {
                val response = studentNetworkApi.getBirthday(schoolId, schoolSession)
                // A response whose body is null, whatever its status, is reported as "Server
                // Error" rather than as an empty success.
                if (response.body() != null) {
                    val body = response.body()!!.erp_birthday_list
                    _birthday.postValue(Response.Success(body))
                }
                else {
                    _birthday.postValue(Response.Error("Server Error"))
                }
            }catch (e: Exception) {
                // Any exception from the call or from reading the body becomes an error state. An
                // exception with no message yields the text "null".
                _birthday.postValue(Response.Error(e.message.toString()))
            }
        }
        else {
            _birthday.postValue(Response.Error("No internet connection"))
        }
    }

    suspend fun getCourseTopic() {
        _courseTopic.postValue(Response.Loading())
        val isNetwork = NetworkUtils.isInternetAvailable(context)
        if (isNetwork) {
            try {
                // Only schoolId comes from the session here. The other three arguments are fixed
                // literals, so every call sends the same values for them.
                val response = studentNetworkApi.getCourseTopic(schoolId, "36", "8", "46")
                if (response.body() != null) {
                    val body = response.body()!!.online_course_topic_array
                    _courseTopic.postValue(Response.Success(body))
                }
                else {
                    _courseTopic.postValue(Response.Error("Server Error"))
                }

            }catch (e: Exception) {
                _courseTopic.postValue(Response.Error(e.message.toString()))
            }
        }
        else {
            _courseTopic.postValue(Response.Error("No Internet Connection"))
        }
    }

    suspend fun getNews() {
        _news.postValue(Response.Loading())
        val isNetwork = NetworkUtils.isInternetAvailable(context)
        if (isNetwork) {
            try {
                // Only the school id is sent here; neither the session year nor the teacher id is
                // used.
                val response = studentNetworkApi.getNews(schoolId)
                if (response.body() != null) {
                    val body = response.body()!!.erp_album_result
                    _news.postValue(Response.Success(body))
                }
                else {
                    _news.postValue(Response.Error("Server Error"))
                }
            }catch (e: Exception) {
                _news.postValue(Response.Error(e.message.toString()))
            }
        }
        else {
            _news.postValue(Response.Error("No Internet Connection"))
        }
    }

    suspend fun submitAttendance() {
        _submitAttendance.postValue(Response.Loading())
        val isNetwork = NetworkUtils.isInternetAvailable(context)
        if (isNetwork) {
            try {
                // This is the only call that uses teacherId. The list in the server's reply is
                // posted as the success value.
                val response = teacherNetworkApi.submitTeacherAttendance(schoolId, teacherId)
                if (response.body() != null) {
                    val body = response.body()!!.erp_submit_teacher_attendance_array
                    _submitAttendance.postValue(Response.Success(body))
                }
                else {
                    _submitAttendance.postValue(Response.Error("Server Error"))
                }
            }catch (e: Exception) {
                _submitAttendance.postValue(Response.Error(e.message.toString()))
            }
        }
        else {
            _submitAttendance.postValue(Response.Error("No internet connection"))
        }

    }

    suspend fun getTeacherNotice() {
        _notice.postValue(Response.Loading())
        val isNetwork = NetworkUtils.isInternetAvailable(context)
        if (isNetwork) {
            try {
                // Notices are requested with no id arguments, unlike the other calls, so the same
                // request is sent for any school or teacher.
                val response = teacherNetworkApi.getDashTeacherNotice()
                if (response.body() != null) {
                    val body = response.body()!!.teacher_main_notice_array
                    _notice.postValue(Response.Success(body))
                }
                else {
                    _notice.postValue(Response.Error("Server Error"))
                }
            }catch (e: Exception) {
                _notice.postValue(Response.Error(e.message.toString()))
            }
        }
        else {
            _notice.postValue(Response.Error("No internet connection"))
        }
    }

}
