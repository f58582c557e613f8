/*
 * Sends admin leave decisions: the UI observes the repository's leave approval LiveData and calls
 * getLeave, which submits the decision through the repository in the background.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.leave.AdminLeaveApproveArray
import `in`.privimex.vbpsapp.repository.AdminLeaveApproveRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminLeaveApproveViewModel @Inject constructor(
    private val repository: AdminLeaveApproveRepository
): ViewModel() {

    fun getLeaveApproveLiveData(): LiveData<Response<List<AdminLeaveApproveArray>>> {
        return repository.leaveApprove
    }

    fun getLeave(
        leaveId: String,
        leaveStatus: String,
        leaveNote: String
    ) {
        // Each call starts its own IO coroutine, so repeated calls can submit concurrently, and
        // any still running is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitLeaveApprove(leaveId, leaveStatus, leaveNote)
        }
    }

}
