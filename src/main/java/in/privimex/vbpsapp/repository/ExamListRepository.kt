/*
 * Fetches the exam schedule for the class, section and session held in the session store and
 * publishes it through examList as Loading, then Success or Error. There is no offline copy, so
 * without a connection only the "internet" error key is posted.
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

class ExamListRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * All four ids are captured once with !!, so the repository cannot be built unless each one is
     * set, and a later change of class or session needs a new instance.
     */
    private val schoolId: String = sessionManagement.schoolId!!
    private val classId = sessionManagement.classId!!
    private val sectionId = sessionManagement.sectionId!!
    private val sessionId = sessionManagement.sessionId!!

    private val _examList = MutableLiveData<Response<List<ErpExamSchedule>?>>()
    val examList : LiveData<Response<List<ErpExamSchedule>?>> get() = _examList

    suspend fun getExamList() {
        _examList.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _examList.postValue(Response.Error("internet"))
        } else {
            try {
                val response = networkApi.getExamList(
                    schoolId,
                    classId,
                    sectionId,
                    sessionId
                )
                if (response.body() != null) {
                    val examListResponse = response.body()!!.erp_exam_schedule
                    _examList.postValue(Response.Success(examListResponse))
                } else {
                    _examList.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                // Network and parsing failures land here, and an exception without a message
                // yields the text "null".
                _examList.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
