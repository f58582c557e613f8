/*
 * Loads the students of a class section for teacher attendance: getStudentList hands the class and
 * section ids to the repository on a background coroutine, and studentListLiveData exposes the
 * repository's studentList, where the outcome appears.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpTeacherAttendanceDetailArray
import `in`.privimex.vbpsapp.repository.TeacherAttendanceStudentRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherAttendanceStudentViewModel@Inject constructor(private val repository: TeacherAttendanceStudentRepository):ViewModel() {
    /**
     * A getter with no backing field, so each read returns whatever repository.studentList
     * currently holds.
     */
    val studentListLiveData:LiveData<Response<List<ErpTeacherAttendanceDetailArray>>>
        get() = repository.studentList

    fun getStudentList(classId: String,sectionId: String){
        viewModelScope.launch (Dispatchers.IO){
            repository.getStudentList(classId,sectionId)
        }
    }
}
