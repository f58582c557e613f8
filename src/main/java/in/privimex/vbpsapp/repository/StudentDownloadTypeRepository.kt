/*
 * Fetches the download-center types for the signed-in student's school and class, and reports each
 * stage of the request through a LiveData stream. Callers observe downloadType, then call the
 * suspend getDownloadType. It posts a loading state, then either an error tag or the list taken
 * from the response.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.download.ErpDownloadCenterTypeArray
import `in`.privimex.vbpsapp.models.download.StudentDownloadType
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class StudentDownloadTypeRepository @Inject constructor(
        private val networkApi: StudentNetworkAPI,
        sessionManagement: SessionManagement,
        @ApplicationContext private val context: Context
) {

    /**
     * The non-null assertions throw at construction if the session lacks an id. Both ids are read
     * only once, so later session changes are not seen.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val classId = sessionManagement.classId!!

    private val _downloadType = MutableLiveData<Response<List<ErpDownloadCenterTypeArray>>>()
    val downloadType: LiveData<Response<List<ErpDownloadCenterTypeArray>>>
        get() = _downloadType

    /**
     * postValue hands values to the main thread, so a quick error can replace Loading before
     * observers see it.
     */
    suspend fun getDownloadType() {
        _downloadType.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _downloadType.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkApi.getStudentDownloadType(schoolId, classId)
            if (response.body() != null) {
                val result = response.body() as StudentDownloadType
                _downloadType.postValue(Response.Success(result.erp_download_center_type_array))
            } else {
                _downloadType.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            _downloadType.postValue(Response.Error(e.message.toString()))
        }

    }
}
