/*
 * Loads one exam's result for the signed-in student and publishes it through two LiveData streams,
 * one for detail rows and one for final summary rows. A caller runs getExamResult from a
 * coroutine. It posts Loading, checks connectivity, queries the API with the session's school,
 * student and session ids plus the exam id, then splits one response body across both streams.
 * Loading and Error states only go to result, so resultTotal changes only after a successful
 * fetch.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.result.ErpExamResultDetailArray
import `in`.privimex.vbpsapp.models.result.ErpResultFinalArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class ExamResultRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * These ids are read once, when the repository is built; the !! requires the session to hold
     * them by then, otherwise construction throws.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val studentId = sessionManagement.studentId!!
    private val sessionId = sessionManagement.sessionId!!
    private val _result = MutableLiveData<Response<List<ErpExamResultDetailArray>>>()
    val result: LiveData<Response<List<ErpExamResultDetailArray>>>
        get() = _result

    private val _resultTotal = MutableLiveData<Response<List<ErpResultFinalArray>>>()
    val resultTotal: LiveData<Response<List<ErpResultFinalArray>>>
        get() = _resultTotal

    suspend fun getExamResult(examId: String) {
        _result.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _result.postValue(Response.Error("internet"))
        } else {
            try {
                val response = networkApi.getExamResult(schoolId, studentId, sessionId, examId)
                if (response.body() != null) {
                    _result.postValue(Response.Success(response.body()!!.erp_exam_result_detail_array))
                    _resultTotal.postValue(Response.Success(response.body()!!.erp_result_final_array))
                } else {
                    _result.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                // An exception with no message yields the text "null" here.
                _result.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
