/*
 * Retrieves the SMS log for the session's school and exposes it as the smsLog property, backed by
 * a private MutableLiveData that only getSmsLog writes. Each call posts Loading, then one final
 * state. That state is "internet" when the connectivity check fails, "server" for a null body, the
 * exception message on failure, or Success with the body's log array.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.message.ErpAdminSmsLogArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminSmsLogRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val schoolId = sessionManagement.schoolId!!

    private val _smsLog = MutableLiveData<Response<List<ErpAdminSmsLogArray>?>>()
    /**
     * Exposed as read-only LiveData so observers cannot post states themselves.
     */
    val smsLog: LiveData<Response<List<ErpAdminSmsLogArray>?>>
        get() = _smsLog

    suspend fun getSmsLog() {
        _smsLog.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _smsLog.postValue(Response.Error("internet"))
            return
        }

        try {
            val response = networkAPI.getSmsLog(schoolId)

            val result = response.body()
            if (result != null) {
                // The LiveData's value type allows Success to carry a null list.
                _smsLog.postValue(Response.Success(result.erp_admin_sms_log_array))
            } else {
                _smsLog.postValue((Response.Error("server")))
            }

        } catch (e: Exception) {
            _smsLog.postValue((Response.Error(e.message.toString())))
        }
    }

}
