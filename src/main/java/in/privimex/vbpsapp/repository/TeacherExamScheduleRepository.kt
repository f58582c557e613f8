/*
 * Fetches the detailed timetable of one exam for a class and section, using the student API and
 * the stored school and session ids, and publishes it on examSchedule. getExamSchedule posts
 * Loading, then an "internet" error when offline. Otherwise it posts Success with
 * erp_exam_schedule_detail, "server" when there is no body, or the exception message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.schedule.ErpExamScheduleDetail
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherExamScheduleRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Both ids are read once at construction; a null in either throws here.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!

    private val _examSchedule = MutableLiveData<Response<List<ErpExamScheduleDetail>>>()
    val examSchedule: LiveData<Response<List<ErpExamScheduleDetail>>>
        get() = _examSchedule

    /**
     * classId, sectionId and examId are forwarded as given, with no checks here.
     */
    suspend fun getExamSchedule(classId: String, sectionId: String, examId: String) {
        _examSchedule.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _examSchedule.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkApi.getStudentExamSchedule(schoolId, classId, sectionId, sessionId, examId)
            if (response.body() != null) {
                val listSchedule = response.body()!!.erp_exam_schedule_detail
                _examSchedule.postValue(Response.Success(listSchedule))
            } else {
                _examSchedule.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // Any exception from the call or from reading the body becomes an Error here, so
            // getExamSchedule itself returns normally.
            _examSchedule.postValue(Response.Error(e.message.toString()))
        }
    }
}
