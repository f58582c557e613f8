/*
 * Fetches class work history for a subject chosen by the caller and exposes the repository's
 * result LiveData; no request runs until getWorkHistory is called.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.work.ClassWorkHistoryArray
import `in`.privimex.vbpsapp.repository.TeacherWorkHistoryRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherWorkHistoryViewModel @Inject constructor(private val repository: TeacherWorkHistoryRepository): ViewModel() {


    val workHistoryLiveData: LiveData<Response<List<ClassWorkHistoryArray>>>
    get() = repository.workHistory

    /**
     * Returns nothing; results arrive through workHistoryLiveData, and overlapping calls each
     * start their own coroutine.
     */
    fun getWorkHistory(subjectId:String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWorkHistory(subjectId)
        }
    }


}
