package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.schedule.ErpClassScheduleResult
import `in`.privimex.vbpsapp.repository.StudentClassScheduleRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentClassScheduleViewModel @Inject constructor(
    private val repository: StudentClassScheduleRepository
    ) : ViewModel() {

    fun getClassSchedule(day : String,classId : String,sectionId : String) {
        // The repository is called on the IO dispatcher, and the launch is tied to viewModelScope,
        // so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClassSchedule(day, classId,sectionId)
        }
    }

    /**
     * A custom getter returning the repository's classSchedule; results arrive here rather than
     * as a return value of the fetch.
     */
    val classScheduleLiveData: LiveData<Response<List<ErpClassScheduleResult>>> get() = repository.classSchedule

}
