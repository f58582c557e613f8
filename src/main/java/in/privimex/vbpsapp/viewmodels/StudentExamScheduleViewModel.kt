/*
 * Fetches an exam's schedule by id on the IO dispatcher within viewModelScope; the outcome,
 * wrapped in Response, is observed via the repository-backed examScheduleLiveData.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.schedule.ErpExamScheduleDetail
import `in`.privimex.vbpsapp.repository.StudentExamScheduleRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentExamScheduleViewModel @Inject constructor(private val repository: StudentExamScheduleRepository) :
    ViewModel() {

    /**
     * Each call launches a separate coroutine; repeated calls are neither deduplicated nor
     * cancelled here, and all end when the ViewModel is cleared.
     */
    fun getExamSchedule(examId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getExamSchedule(examId)
        }
    }

    /**
     * Results come through this LiveData, not from getExamSchedule; each read returns the
     * repository's examSchedule.
     */
    val examScheduleLiveData: LiveData<Response<List<ErpExamScheduleDetail>>> get() = repository.examSchedule

}
