/*
 * Retrieves the exams for a class section: getExamList forwards the ids to the repository in a
 * background coroutine, and examListLiveData, read straight from the repository, carries the
 * outcome to observers.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.repository.TeacherExamListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherExamListViewModel @Inject constructor(private val repository: TeacherExamListRepository):ViewModel() {
    val examListLiveData:LiveData<Response<List<ErpExamSchedule>>>
        get() = repository.examList

    /**
     * Calling again with other ids starts another fetch without cancelling the first.
     */
    fun getExamList(classId: String,sectionId: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getExamList(classId,sectionId)
        }
    }
}
