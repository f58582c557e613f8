/*
 * Forwards a staff attendance submission to the repository on a background coroutine. It exposes
 * the repository's submitAttendance LiveData for the screen to observe.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceSentArray
import `in`.privimex.vbpsapp.repository.AdminSubmitStaffAttendanceRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//This class is used to send Staff Attendance to Server
class AdminSubmitStaffAttendanceViewModel @Inject constructor(private val repository: AdminSubmitStaffAttendanceRepository) :
    ViewModel() {

    /**
     * The inner list is nullable, so observers must handle a Response that carries no list.
     */
    val submitAttendanceLiveData: LiveData<Response<List<ErpStaffAttendanceSentArray>?>>
        get() = repository.submitAttendance

    /**
     * Both ids reach the repository as given, with no validation here. Each call launches a new
     * coroutine, so calling it twice sends two submissions.
     */
    fun submitStaffAttendance(staffIdAttendance: String, staffTypeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitStaffAttendance(staffIdAttendance, staffTypeId)

        }

    }

}
