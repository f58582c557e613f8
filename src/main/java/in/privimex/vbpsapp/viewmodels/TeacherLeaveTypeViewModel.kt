/*
 * Fetches leave types once at creation on the IO dispatcher within viewModelScope and exposes the
 * repository's LiveData of them.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.leave.LeaveTypeArray
import `in`.privimex.vbpsapp.repository.TeacherLeaveTypeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherLeaveTypeViewModel @Inject constructor(
        private val repository: TeacherLeaveTypeRepository) : ViewModel() {
    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLeaveType()
        }
    }
    /**
     * Returns the repository field itself, and calling this getter does not trigger a new fetch.
     */
    fun getLeaveTypeLiveData() : LiveData<Response<List<LeaveTypeArray>>>{
        return repository.leaveType
    }
}
