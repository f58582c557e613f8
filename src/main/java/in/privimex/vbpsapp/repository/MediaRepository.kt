/*
 * Fetches the media items of one album for the current school and exposes them as a LiveData
 * stream of Loading, Success or Error states. getMedia posts Loading and returns a readable Error
 * when offline. Otherwise it calls the API with the session's school id and publishes the body's
 * media list.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class MediaRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    private val database: StudentDatabase,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val schoolId = sessionManagement.schoolId!!
    /**
     * Values are set with postValue, so when two posts land before the main thread runs, observers
     * may see only the later one, for example an Error without the Loading before it.
     */
    private val _media = MutableLiveData<Response<List<ErpMediaResult>>>()
    val media: LiveData<Response<List<ErpMediaResult>>>
        get() = _media

    suspend fun getMedia(albumId: String) {
        _media.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _media.postValue(Response.Error("No Internet Connection"))
        } else {
            try {
                val response = networkApi.getMedia(schoolId, albumId)
                if (response.body() != null) {
                    _media.postValue(Response.Success(response.body()!!.erp_media_result))
                } else {
                    _media.postValue(Response.Error("Server Error"))
                }
            } catch (e: Exception) {
                _media.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
