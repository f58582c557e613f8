/*
 * Retrieves the class timetable for one day, class and section, and publishes it as LiveData.
 * getClassSchedule posts Loading, then an "internet" Error when offline, Success with the schedule
 * list, a "server" Error for a null body, or the caught exception's message. The school id and
 * school session come from SessionManagement once, at construction.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.schedule.ErpClassScheduleResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentClassScheduleRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val _classSchedule = MutableLiveData<Response<List<ErpClassScheduleResult>>>()
    val classSchedule: LiveData<Response<List<ErpClassScheduleResult>>>
        get() = _classSchedule

    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!

    suspend fun getClassSchedule(day: String, classId: String, sectionId: String) {
        _classSchedule.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _classSchedule.postValue(Response.Error("internet"))
            return
        }
        try {
            // The arguments are passed positionally as school, class, section, session, then day,
            // which differs from this method's parameter order, so a change to either side must
            // keep the positions matched.
            val response = networkApi.getStudentClassSchedule(
                schoolId,
                classId,
                sectionId,
                sessionId,
                day
            )
            if (response.body() != null) {
                val subResponse = response.body()!!.erp_class_schedule_result
                _classSchedule.postValue(Response.Success(subResponse))
            } else {
                _classSchedule.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // Any exception thrown by the call ends up here as an Error whose text is its message,
            // or "null" if it has none.
            _classSchedule.postValue(Response.Error(e.message.toString()))
        }
    }

}
