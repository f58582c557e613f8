/*
 * Fetches exam results for one class, section and exam within the session's school and school
 * session, and publishes Loading, then Success or Error, through a single LiveData. The
 * no-argument getResult exposes that LiveData. The three-argument overload runs the request and
 * must be called from a coroutine.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.exam.ErpAdminExamResultArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminResultRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Both ids are fixed when the repository is built. A !! on either throws if the session lacks
     * it, and later session changes are not seen by this instance.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val sessionId = sessionManagement.schoolSession!!

    private val _result = MutableLiveData<Response<List<ErpAdminExamResultArray>?>>()
    fun getResult(): LiveData<Response<List<ErpAdminExamResultArray>?>> {
        return _result
    }

    suspend fun getResult(classId: String, sectionId: String, examId: String) {
        _result.postValue(Response.Loading())

        if(!NetworkUtils.isInternetAvailable(context)) {
            _result.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkAPI.getExamResult(schoolId, sessionId, classId, sectionId, examId)

            val result = response.body()
            // A null body posts "server" rather than throwing, which keeps it apart from the
            // "internet" case above and from exception messages.
            if (result != null) {
                _result.postValue(Response.Success(result.erp_admin_exam_result_array))
            } else {
                _result.postValue((Response.Error("server")))
            }

        } catch (e: Exception) {
            _result.postValue((Response.Error(e.message.toString())))
        }
    }

}
