/*
 * Fetches a student's home-screen data (birthdays, notices, attendance chart, submitted
 * attendance, course topics and album results) from the network API and publishes each outcome on
 * its own LiveData stream. Every fetch method follows the same path: it posts Loading, stops with
 * an Error if no connection is reported, calls the API, then posts Success with a list taken from
 * the response body. It posts an Error instead if the body is null or the call throws. The school
 * id, school session and student session id are read from session storage once at construction and
 * reused by every call, as is the current month. Callers start a fetch by calling the suspend
 * method and observe the matching LiveData for the result.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.course.CourseTopic
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.models.home.BirthdayList
import `in`.privimex.vbpsapp.models.home.DashboardStudentNotice
import `in`.privimex.vbpsapp.models.home.ErpAttendanceChart
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.models.home.ErpSubmitStudentAttendanceArray
import `in`.privimex.vbpsapp.models.home.StudentAttendance
import `in`.privimex.vbpsapp.models.home.StudentMainNoticeArray
import `in`.privimex.vbpsapp.models.home.StudentSubmitAttendance
import `in`.privimex.vbpsapp.models.media.Album
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Constructed by Hilt; the application context is used only for the connectivity check before each
 * request.
 */
class StudentHomeRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {

    /**
     * The !! assertions make construction throw a NullPointerException if any of these three
     * session values is null, so the session must be populated before this repository is injected.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val schoolSession = sessionManagement.schoolSession!!
    private val studentSessionId = sessionManagement.studentSessionId!!

    private val date = Date()
    private val dateFormat = "MM"

    private val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)

    /**
     * Two-digit month at the moment the repository is created, e.g. a March start gives "03". It
     * is never recomputed, so getAttendance keeps asking for this month for the life of the
     * instance.
     */
    private val month = sdf.format(date)

    /**
     * Each stream pairs a private mutable holder, written only by this class, with a read-only
     * view for observers.
     */
    private val _birthday = MutableLiveData<Response<List<ErpBirthday>>>()
    val birthday: LiveData<Response<List<ErpBirthday>>> get() = _birthday

    private val _notice = MutableLiveData<Response<List<StudentMainNoticeArray>>>()
    val notice: LiveData<Response<List<StudentMainNoticeArray>>> get() = _notice

    private val _attendance = MutableLiveData<Response<List<ErpAttendanceChart>>>()
    val attendance: LiveData<Response<List<ErpAttendanceChart>>> get() = _attendance

    private val _submitAttendance = MutableLiveData<Response<List<ErpSubmitStudentAttendanceArray>>>()
    val submitAttendance: LiveData<Response<List<ErpSubmitStudentAttendanceArray>>> get() = _submitAttendance

    private val _courseTopic = MutableLiveData<Response<List<OnlineCourseTopicArray>>>()
    val courseTopic: LiveData<Response<List<OnlineCourseTopicArray>>> get() = _courseTopic

    private val _news = MutableLiveData<Response<List<ErpAlbumResult>>>()
    val news: LiveData<Response<List<ErpAlbumResult>>> get() = _news



    /**
     * The result goes to birthday instead of being returned; postValue lets this run from a
     * background coroutine.
     */
    suspend fun getBirthdayList() {

        _birthday.postValue(Response.Loading())

        // Without a connection no request is made, and observers see Loading followed by this
        // error.
        if (!NetworkUtils.isInternetAvailable(context)) {
            _birthday.postValue(Response.Error("No internet connection"))
            return
        }

        try {

            val result = networkApi.getBirthday(schoolId, schoolSession)

            // Because let is inline, the return here leaves the whole function, so the Server
            // Error below is posted only when the body is null.
            result.body()?.let {
                _birthday.postValue(Response.Success(it.erp_birthday_list))
                return
            }
            _birthday.postValue(Response.Error("Server Error"))


        } catch (e: Exception) {
            // If the exception has no message, toString on the null message yields the text "null"
            // as the error.
            _birthday.postValue(Response.Error(e.message.toString()))
        }

    }


    suspend fun getStudentNotice() {

        _notice.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _notice.postValue(Response.Error("No internet connection"))
            return
        }

        try {

            // Unlike the other requests, this one passes no school or session values.
            val result = networkApi.getDashStudentNotice()

            result.body()?.let {
                _notice.postValue(Response.Success(it.student_main_notice_array))
                return
            }
            _notice.postValue(Response.Error("Server Error"))


        } catch (e: Exception) {
            _notice.postValue(Response.Error(e.message.toString()))
        }

    }


    suspend fun getAttendance() {

        _attendance.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _attendance.postValue(Response.Error("No internet connection"))
            return
        }

        try {

            // Sends the month fixed at construction, together with the school id and student
            // session id.
            val result = networkApi.getStudentAttendance(schoolId, studentSessionId, month)

            result.body()?.let {
                _attendance.postValue(Response.Success(it.erp_attendance_chart))
                return
            }
            _attendance.postValue(Response.Error("Server Error"))


        } catch (e: Exception) {
            _attendance.postValue(Response.Error(e.message.toString()))
        }

    }


    /**
     * Fetches a list through the API and posts it to submitAttendance; it sends no attendance data
     * of its own.
     */
    suspend fun submitAttendance() {

        _submitAttendance.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _submitAttendance.postValue(Response.Error("No internet connection"))
            return
        }

        try {

            val result = networkApi.getStudentSubmitAttendance(schoolId, studentSessionId)

            result.body()?.let {
                _submitAttendance.postValue(Response.Success(it.erp_submit_student_attendance_array))
                return
            }
            _submitAttendance.postValue(Response.Error("Server Error"))


        } catch (e: Exception) {
            _submitAttendance.postValue(Response.Error(e.message.toString()))
        }

    }

    /**
     * The three ids are passed to the API as given, so null values reach the call unchanged.
     */
    suspend fun getCourseTopic(classId: String?, subjectId: String?, chapterId: String?) {

        _courseTopic.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _courseTopic.postValue(Response.Error("No Internet Connection"))
            return
        }

        try {

            val result = networkApi.getCourseTopic(schoolId, classId, subjectId, chapterId)

            result.body()?.let {
                _courseTopic.postValue(Response.Success(it.online_course_topic_array))
                return
            }
            _courseTopic.postValue(Response.Error("Server Error"))


        } catch (e: Exception) {
            _courseTopic.postValue(Response.Error(e.message.toString()))
        }

    }


    suspend fun getNews() {

        _news.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _news.postValue(Response.Error("No Internet Connection"))
            return
        }

        try {

            // Only the school id is sent; the posted list is the album result taken from the body.
            val result = networkApi.getNews(schoolId)

            result.body()?.let {
                _news.postValue(Response.Success(it.erp_album_result))
                return
            }
            _news.postValue(Response.Error("Server Error"))


        } catch (e: Exception) {
            _news.postValue(Response.Error(e.message.toString()))
        }

    }



}
