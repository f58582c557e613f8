/*
 * Loads the exam timetable for one exam within the signed-in student's school, class, section and
 * session, and reports the request's progress through LiveData. Observers watch examSchedule while
 * getExamSchedule posts a loading state. It then posts an "internet" or "server" error tag, the
 * list of schedule details, or an exception message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.schedule.ErpExamScheduleDetail
import `in`.privimex.vbpsapp.models.schedule.ExamSchedule
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class StudentExamScheduleRepository @Inject constructor(
        private val networkApi: StudentNetworkAPI,
        sessionManagement: SessionManagement,
        @ApplicationContext private val context: Context
) {

    /**
     * All four ids come from the session once, at construction. A missing id throws there, before
     * any request is made.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val classId = sessionManagement.classId!!
    private val sectionId = sessionManagement.sectionId!!
    private val sessionId = sessionManagement.sessionId!!

    private val _examSchedule = MutableLiveData<Response<List<ErpExamScheduleDetail>>>()
    val examSchedule: LiveData<Response<List<ErpExamScheduleDetail>>>
        get() = _examSchedule

    suspend fun getExamSchedule(examId: String?) {
        _examSchedule.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _examSchedule.postValue(Response.Error("internet"))
            return
        }

        try {
            // examId may be null and is passed as given, alongside the session ids.
            val response = networkApi.getStudentExamSchedule(schoolId, classId, sectionId, sessionId, examId)
            if (response.body() != null) {
                val result = response.body() as ExamSchedule
                _examSchedule.postValue(Response.Success(result.erp_exam_schedule_detail))
            } else {
                _examSchedule.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // Any failure in the call or in the cast above ends here, and a null message is turned
            // into the text "null".
            _examSchedule.postValue(Response.Error(e.message.toString()))
        }

    }

}
