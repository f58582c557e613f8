/*
 * Fetches the album list for the stored school and exposes the outcome through album as Loading,
 * then Success or Error. getAlbum must run in a coroutine, and each call replaces the last posted
 * state.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AlbumRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    private val database: StudentDatabase,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Read once at construction, so a missing school id throws before any request can be made.
     */
    private val schoolId: String = sessionManagement.schoolId!!

    private val _album = MutableLiveData<Response<List<ErpAlbumResult>?>>()
    val album : LiveData<Response<List<ErpAlbumResult>?>> get() = _album

    suspend fun getAlbum() {
        _album.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            // No cached copy is tried offline, and only the short key "internet" is posted.
            _album.postValue(Response.Error("internet"))
        } else {
            try {
                val response = networkApi.getAlbum(schoolId)
                // A reply without a body becomes the "server" error. Success may still carry null
                // when the body's list field is null, as the type allows.
                if (response.body() != null) {
                    val albumList = response.body()!!.erp_album_result
                    _album.postValue(Response.Success(albumList))
                } else {
                    _album.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                _album.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
