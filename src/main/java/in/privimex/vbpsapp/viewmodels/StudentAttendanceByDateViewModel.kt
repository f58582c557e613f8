/*
 * Exposes student attendance for a class, section and date through the repository's LiveData; the
 * fetch method starts the repository call on a background coroutine and returns nothing.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpAdminAttendanceByDate
import `in`.privimex.vbpsapp.repository.StudentAttendanceByDateRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentAttendanceByDateViewModel @Inject constructor(private val repository: StudentAttendanceByDateRepository) : ViewModel(){

    val attendanceByDateLiveData: LiveData<Response<List<ErpAdminAttendanceByDate>>>
        get() = repository.attendanceByDate

    fun getAttendanceByDate(classId: String, sectionId: String, attDate: String) {
        // Scoped to viewModelScope, so the call is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAttendanceByDate(classId, sectionId, attDate)
        }
    }
}
