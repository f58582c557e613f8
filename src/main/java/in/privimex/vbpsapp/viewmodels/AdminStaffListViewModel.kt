/*
 * Loads staff attendance details for a given staff type id and exposes the repository's staffList
 * LiveData. getStaffList starts each load and getStaffListLiveData gives observers the data.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceDetailArray
import `in`.privimex.vbpsapp.repository.AdminStaffListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminStaffListViewModel @Inject constructor(
    private val repository: AdminStaffListRepository,
) : ViewModel() {
    fun getStaffListLiveData(): LiveData<Response<List<ErpStaffAttendanceDetailArray>>> {
        return repository.staffList
    }


    /**
     * Each call launches a new coroutine and does not cancel earlier ones, so calls made in quick
     * succession run at the same time.
     */
    fun getStaffList(staffTypeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStaffList(staffTypeId)
        }
    }
}
