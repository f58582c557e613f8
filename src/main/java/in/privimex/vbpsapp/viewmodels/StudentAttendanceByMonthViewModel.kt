/*
 * Exposes one student's monthly attendance within a class and section through the repository's
 * LiveData and starts the repository fetch on the IO dispatcher.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpStudentAttendanceResult
import `in`.privimex.vbpsapp.repository.StudentAttendanceByMonthRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentAttendanceByMonthViewModel @Inject constructor(private val repository : StudentAttendanceByMonthRepository) : ViewModel(){

    val attendanceByMonthLiveData: LiveData<Response<List<ErpStudentAttendanceResult>>>
        get() = repository.attendanceByMonth

    fun getAttendanceByMonth(classId: String, sectionId: String, studentId: String, month: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments reach the repository in the order they arrive; this method returns
            // nothing, so callers read the outcome from attendanceByMonthLiveData.
            repository.getAttendanceByMonth(classId, sectionId,studentId,month)
        }
    }

}
