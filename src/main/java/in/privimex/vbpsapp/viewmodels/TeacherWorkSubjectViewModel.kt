/*
 * Loads the teacher's class work subjects once, at construction, and exposes the repository's
 * subject LiveData, through which the result reaches observers.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.work.TeacherClassWorkSubjectArray
import `in`.privimex.vbpsapp.repository.TeacherWorkSubjectRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherWorkSubjectViewModel @Inject constructor(private val repository: TeacherWorkSubjectRepository): ViewModel() {

    init {
        // The IO dispatcher keeps the repository call off the main thread, and the job ends if the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWorkSubject()
        }
    }

    val workSubjectLiveData: LiveData<Response<List<TeacherClassWorkSubjectArray>>>
    get() = repository.workSubject

}
