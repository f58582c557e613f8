/*
 * Lets a screen ask for work items by subject and type and then observe them: getWork starts the
 * repository fetch off the main thread, and workLiveData hands back the repository's LiveData.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.work.ClassWorkArray
import `in`.privimex.vbpsapp.repository.StudentWorkRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentWorkViewModel @Inject constructor(private val repository: StudentWorkRepository):ViewModel() {
    val workLiveData: LiveData<Response<List<ClassWorkArray>>>
        get() = repository.work

    fun getWork(subjectId: String, type: String){
        // Each call starts its own IO coroutine, which viewModelScope cancels when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWork(subjectId, type)
        }
    }
}
