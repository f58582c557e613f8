/*
 * Gives the UI leave data: observers get the LiveData from the repository's no-argument getLeave,
 * and getLeave(leaveStatus) starts a repository request on an IO coroutine and discards its return
 * value.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.leave.AdminLeaveAppArray
import `in`.privimex.vbpsapp.repository.AdminLeaveRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminLeaveViewModel @Inject constructor(
    private val repository: AdminLeaveRepository,
) : ViewModel() {
    fun getLeaveLiveData(): LiveData<Response<List<AdminLeaveAppArray>?>> {
        return repository.getLeave()
    }


    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getLeave(leaveStatus: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLeave(leaveStatus)
        }
    }
}
