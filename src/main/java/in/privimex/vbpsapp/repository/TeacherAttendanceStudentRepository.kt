/*
 * Loads the attendance student list for one class and section on a fixed date and publishes each
 * stage on studentList. getStudentList first posts Loading. If the connectivity check fails it
 * stops with an "internet" error. Otherwise it calls the teacher API and posts the list, a
 * "server" error when the body is missing, or the exception text.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpTeacherAttendanceDetailArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class TeacherAttendanceStudentRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Both session values are read once at construction, and a null in either throws here, so the
     * session must be filled before this class is injected.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * This is formatted once, so every call sends the same yyyy-MM-dd day for the life of this
     * instance; Locale.ENGLISH keeps the digits ASCII on any device.
     */
    private val currentDate = sdf.format(Date())

    private val _studentList = MutableLiveData<Response<List<ErpTeacherAttendanceDetailArray>>>()
    val studentList: LiveData<Response<List<ErpTeacherAttendanceDetailArray>>>
        get() = _studentList

    suspend fun getStudentList(classId: String, sectionId: String) {
        _studentList.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _studentList.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkApi.getStudentList(schoolId, sessionId, classId, sectionId, currentDate)
            if (response.body() != null) {
                val listAttendance = response.body()!!.erp_teacher_attendance_detail_array
                _studentList.postValue(Response.Success(listAttendance))
            } else {
                _studentList.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // A null message becomes the text "null".
            _studentList.postValue(Response.Error(e.message.toString()))
        }
    }
}
