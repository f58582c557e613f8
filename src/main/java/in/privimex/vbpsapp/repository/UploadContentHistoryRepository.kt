/*
 * Fetches the upload-content history for the stored school and publishes it through history.
 * getUploadHistory posts Loading, then either Success with the history list or Error carrying
 * "internet" when offline, "server" when the body is missing, or the exception message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.upload.ErpUploadContentHistoryArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class UploadContentHistoryRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * Only the school id is needed here; the !! throws when the repository is built if the session
     * has none.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _history = MutableLiveData<Response<List<ErpUploadContentHistoryArray>>>()
    val history: LiveData<Response<List<ErpUploadContentHistoryArray>>>
        get() = _history

    suspend fun getUploadHistory() {
        _history.postValue(Response.Loading())
        if (NetworkUtils.isInternetAvailable(context)) {
            try {
                val response = networkApi.getUploadContentHistory(schoolId)
                if(response.body() != null){
                    val output = response.body()!!
                    _history.postValue(Response.Success(output.erp_upload_content_history_array))
                }else{
                    _history.postValue(Response.Error("server"))
                }
            }catch (e: Exception){
                // e.message may be null, in which case toString yields the text "null" as the
                // error.
                _history.postValue(Response.Error((e.message.toString())))
            }
        }else{
            _history.postValue(Response.Error("internet"))
        }
    }

}
