/*
 * Starts loading the exam schedule list from the repository at construction. It exposes the
 * repository's examList LiveData for the screen to observe.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.repository.ExamListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExamListViewModel @Inject constructor(private val repository: ExamListRepository):ViewModel() {

    /**
     * This is launched in init, so the request is already running before any observer attaches to
     * examListLiveData.
     */
    init {
        viewModelScope.launch(Dispatchers.IO){
            repository.getExamList()
        }
    }

    /**
     * The getter reads repository.examList on every access. The inner list may be null.
     */
    val examListLiveData: LiveData<Response<List<ErpExamSchedule>?>>
        get() = repository.examList

}
