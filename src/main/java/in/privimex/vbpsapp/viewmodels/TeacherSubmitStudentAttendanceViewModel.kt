/*
 * Sends student attendance to the repository on demand and exposes the repository's result
 * LiveData; no request runs until submitStudentAttendance is called.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpTeacherAttendanceSentArray
import `in`.privimex.vbpsapp.repository.TeacherSubmitStudentAttendanceRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherSubmitStudentAttendanceViewModel @Inject constructor(private val repository:TeacherSubmitStudentAttendanceRepository): ViewModel() {

    val submitAttendanceLiveData: LiveData<Response<List<ErpTeacherAttendanceSentArray>>>
    get() = repository.submitAttendance

    /**
     * Each call starts its own IO coroutine, so repeated calls may overlap; the string goes to the
     * repository unchanged.
     */
    fun submitStudentAttendance(studentIdAttendance:String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitStudentAttendance(studentIdAttendance)
        }
    }
}
