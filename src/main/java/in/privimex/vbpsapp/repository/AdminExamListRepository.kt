/*
 * Loads a school's exam list into one LiveData as Loading, then Success or Error. It prefers the
 * network and falls back to a locally stored copy when offline, and it saves each network result
 * for that fallback.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.exam.ErpExamArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class AdminExamListRepository @Inject constructor(
    private val networkApi: AdminNetworkAPI,
    private val database: StudentDatabase,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Read once at construction, so a null school id in the session throws here; the repository
     * must only be created after a school is stored.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _examList = MutableLiveData<Response<List<ErpExamArray>>>()
    val examList: LiveData<Response<List<ErpExamArray>>>
        get() = _examList

    suspend fun getExamList() {
        _examList.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            val list = database.getStudentDao().getAdminExamList()
            // Being offline with an empty local copy is reported as an error, not as an empty
            // success.
            if (list.isNotEmpty())
                _examList.postValue(Response.Success(list))
            else
                _examList.postValue(Response.Error("No Internet Connection"))
            return
        }

        try {
            val response = networkApi.getExamList(schoolId)
            val body = response.body()
            if (body != null) {
                val array = body.erp_exam_array
                // Saved before posting, so the stored copy matches the array that observers
                // receive.
                database.getStudentDao().addAdminExamList(array)
                _examList.postValue(Response.Success(array))
            } else {
                _examList.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            // An exception without a message posts the text "null".
            _examList.postValue(Response.Error(e.message.toString()))
        }
    }
}
