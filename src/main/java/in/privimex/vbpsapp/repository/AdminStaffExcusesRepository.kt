/*
 * Fetches the school's staff excuses from the admin API and publishes each step of the request as
 * a Response through staffExcuses. A caller runs getStaffExcuses from a coroutine and observes the
 * LiveData, which moves from Loading to Success or Error. The school id is read once from the
 * session when the repository is built.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.staff_excuses.AdminStaffExcusesArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminStaffExcusesRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * This is read once at construction, and the !! throws if the session holds no school id, so
     * the repository cannot be built before one is stored.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val _staffExcuses = MutableLiveData<Response<List<AdminStaffExcusesArray>>>()
    val staffExcuses: LiveData<Response<List<AdminStaffExcusesArray>>> get() = _staffExcuses

    suspend fun getStaffExcuses() {
        _staffExcuses.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _staffExcuses.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkAPI.getStaffExcuses(schoolId)
            if (response.body() != null) {
                _staffExcuses.postValue(Response.Success(response.body()!!.admin_staff_excuses_array))
            } else {
                _staffExcuses.postValue(Response.Error("server"))
            }
        }catch (e: java.lang.Exception){
            // If the exception has no message, toString on null gives the text "null" as the
            // error.
            _staffExcuses.postValue(Response.Error(e.message.toString()))
        }
    }
}
