/*
 * Loads the SMS log as soon as the ViewModel is built and exposes the repository's smsLog
 * LiveData. No method here starts a reload.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.message.ErpAdminSmsLogArray
import `in`.privimex.vbpsapp.repository.AdminSmsLogRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminSmsLogViewModel @Inject constructor(
    private val repository: AdminSmsLogRepository
) : ViewModel() {
    init {
        // The IO dispatcher keeps the repository call off the main thread, and viewModelScope
        // cancels it when the ViewModel is cleared.
        viewModelScope.launch (Dispatchers.IO){
            repository.getSmsLog()
        }
    }

    fun getSmsLogLiveData(): LiveData<Response<List<ErpAdminSmsLogArray>?>> {
        return repository.smsLog
    }
}
