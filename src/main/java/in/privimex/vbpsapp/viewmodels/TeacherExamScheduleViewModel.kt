/*
 * Loads the timetable of one exam for a class section: getExamSchedule sends the three ids to the
 * repository on the IO dispatcher, and examScheduleLiveData exposes the repository's examSchedule,
 * which observers watch for the result.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.schedule.ErpExamScheduleDetail
import `in`.privimex.vbpsapp.repository.TeacherExamScheduleRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherExamScheduleViewModel@Inject constructor(private val repository: TeacherExamScheduleRepository): ViewModel() {

    val examScheduleLiveData: LiveData<Response<List<ErpExamScheduleDetail>>>
        get() = repository.examSchedule

    /**
     * Returns at once, so the caller must observe examScheduleLiveData to see the result.
     */
    fun getExamSchedule(classId: String,sectionId: String,examId: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getExamSchedule(classId,sectionId,examId)
        }
    }
}
