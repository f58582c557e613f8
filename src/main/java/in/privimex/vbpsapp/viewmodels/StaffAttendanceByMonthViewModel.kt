/*
 * Exposes one staff member's attendance for a month through the repository's LiveData and starts
 * the repository fetch off the main thread.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceResult
import `in`.privimex.vbpsapp.repository.StaffAttendanceByMonthRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaffAttendanceByMonthViewModel @Inject constructor(private val repository : StaffAttendanceByMonthRepository) : ViewModel(){

    /**
     * The getter reads the repository property on each access, so this ViewModel holds no copy of
     * the data.
     */
    val attendanceByMonthLiveData: LiveData<Response<List<ErpStaffAttendanceResult>>>
        get() = repository.attendanceByMonth

   fun getAttendanceByMonth(staffTypeId:String, staffId:String, month:String) {
        // Each call launches a separate coroutine while earlier ones keep running, so rapid
        // repeated calls can overlap.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAttendanceByMonth(staffTypeId, staffId, month)
        }
    }

}
