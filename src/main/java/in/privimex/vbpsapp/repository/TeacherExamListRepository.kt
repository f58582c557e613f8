/*
 * Fetches the exam list for one class and section in the stored school session through the student
 * API and exposes it on examList. getExamList posts Loading first and returns early with
 * "internet" when the connectivity check fails. Otherwise it posts the erp_exam_schedule list,
 * "server" when the body is missing, or the caught exception's message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherExamListRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Both ids are read once at construction; a null in either throws here.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!

    private val _examList = MutableLiveData<Response<List<ErpExamSchedule>>>()
    val examList: LiveData<Response<List<ErpExamSchedule>>>
        get() = _examList

    suspend fun getExamList(classId: String, sectionId: String) {
        _examList.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _examList.postValue(Response.Error("internet"))
            return
        }
        try {
            // The arguments are positional in the order school, class, section, session, so they
            // must line up with the API method's parameter order.
            val response = networkApi.getExamList(schoolId, classId, sectionId, sessionId)
            if (response.body() != null) {
                val listAttendance = response.body()!!.erp_exam_schedule
                _examList.postValue(Response.Success(listAttendance))
            } else {
                _examList.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            _examList.postValue(Response.Error(e.message.toString()))
        }
    }
}
