/*
 * Loads the app-permission list for the session's school and exposes the request state through a
 * LiveData read via getPermissions. getAppPermission posts Loading and stops with an error when
 * the connectivity check fails. Otherwise it posts Success with the body's array, or an error when
 * the body is null or the call throws. Unlike the sibling admin repositories, its error texts are
 * readable sentences rather than short keys such as "internet" and "server".
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.permissions.AppPermissionsArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminMainRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val schoolId = sessionManagement.schoolId!!

    private val _permissions = MutableLiveData<Response<List<AppPermissionsArray>?>>()
    fun getPermissions(): LiveData<Response<List<AppPermissionsArray>?>> {
        return _permissions
    }

    /**
     * Takes no arguments: the school id captured at construction is the only request parameter.
     */
    suspend fun getAppPermission() {
        _permissions.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _permissions.postValue(Response.Error("No internet connection"))
            return
        }

        try {
            val response = networkAPI.getAppPermissions(schoolId)

            val result = response.body()
            if (result != null) {
                _permissions.postValue(Response.Success(result.app_permissions_array))
            } else {
                _permissions.postValue((Response.Error("Server Error")))
            }

        } catch (e: Exception) {
            _permissions.postValue((Response.Error(e.message.toString())))
        }
    }

}
