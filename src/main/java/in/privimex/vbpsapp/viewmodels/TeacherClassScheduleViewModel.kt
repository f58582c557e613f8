/*
 * Fetches a teacher's class schedule for one day: getClassSchedule passes the day and teacher id
 * to the repository on the IO dispatcher, and observers of classScheduleLiveData get the result
 * rather than a return value.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.schedule.ErpTeacherClassScheduleResult
import `in`.privimex.vbpsapp.repository.TeacherClassScheduleRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherClassScheduleViewModel @Inject constructor(private val repository: TeacherClassScheduleRepository):ViewModel(){
    val classScheduleLiveData:LiveData<Response<List<ErpTeacherClassScheduleResult>>>
        get() = repository.classSchedule

    fun getClassSchedule(day: String, teacherId: String){
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClassSchedule(day, teacherId)
        }
    }
}
