/*
 * Exposes staff attendance for a date through the repository's LiveData and starts the repository
 * fetch on a background coroutine.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpAdminStaffAttendanceByDate
import `in`.privimex.vbpsapp.repository.StaffAttendanceByDateRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaffAttendanceByDateViewModel @Inject constructor(private val repository: StaffAttendanceByDateRepository) : ViewModel(){

    val attendanceByDateLiveData: LiveData<Response<List<ErpAdminStaffAttendanceByDate>>>
        get() = repository.attendanceByDate

    fun getAttendanceByDate(staffTypeId: String, attDate: String) {
        // Runs on the IO dispatcher in viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and nothing is returned here.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAttendanceByDate(staffTypeId,attDate)
        }
    }
}
