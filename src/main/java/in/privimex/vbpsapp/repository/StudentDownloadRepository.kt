/*
 * Fetches download center entries of a given type for the stored class and publishes them as
 * LiveData. getDownload posts Loading, then an offline Error, Success with the entry list, an
 * Error for a null body, or the exception's message. The school id and class id are taken from
 * SessionManagement once, when the repository is created.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.download.ErpDownloadCenterArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentDownloadRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val _download = MutableLiveData<Response<List<ErpDownloadCenterArray>>>()
    val download: LiveData<Response<List<ErpDownloadCenterArray>>>
        get() = _download

    private val schoolId = sessionManagement.schoolId!!
    /**
     * The class comes from the session rather than from a call argument, and !! throws at
     * construction if no class id is stored.
     */
    private val classId = sessionManagement.classId!!

    suspend fun getDownload(type: String) {
        _download.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            // Observers see "No Internet Connection" and "Server Error" here, not the short
            // "internet" and "server" texts the other repositories post.
            _download.postValue(Response.Error("No Internet Connection"))
            return
        }
        try {
            val response = networkApi.getStudentDownload(schoolId, classId, type)
            if (response.body() != null) {
                val dwnldRes = response.body()!!.erp_download_center_array
                _download.postValue(Response.Success(dwnldRes))
            } else {
                _download.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            _download.postValue(Response.Error(e.message.toString()))
        }
    }
}
