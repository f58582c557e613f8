/*
 * Fetches one teacher's class schedule for a given day and exposes the outcome through
 * classSchedule. getClassSchedule posts Loading, then posts one of three results: an "internet"
 * error when offline, the schedule list, or an error. The error is "server" when there is no body,
 * or the exception message if the call throws. Only the school id comes from the session, while
 * the teacher id and day come from the caller.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.schedule.ErpTeacherClassScheduleResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherClassScheduleRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * This is read once at construction, and a null school id throws immediately.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _classSchedule = MutableLiveData<Response<List<ErpTeacherClassScheduleResult>>>()
    val classSchedule: LiveData<Response<List<ErpTeacherClassScheduleResult>>>
        get() = _classSchedule

    /**
     * dayName and teacherId are forwarded as given, with no checks here.
     */
    suspend fun getClassSchedule(dayName: String, teacherId: String) {
        // postValue delivers later on the main thread, so a quick following post can replace
        // Loading before observers see it.
        _classSchedule.postValue(Response.Loading())

        if (NetworkUtils.isInternetAvailable(context)) {
            try {
                val response = networkApi.getTeacherClassSchedule(schoolId, teacherId, dayName)
                if (response.body() != null) {
                    val list = response.body()!!.erp_teacher_class_schedule_result
                    _classSchedule.postValue(Response.Success(list))
                } else {
                    _classSchedule.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                _classSchedule.postValue(Response.Error(e.message.toString()))
            }
        } else {
            _classSchedule.postValue(Response.Error("internet"))
        }
    }
}
