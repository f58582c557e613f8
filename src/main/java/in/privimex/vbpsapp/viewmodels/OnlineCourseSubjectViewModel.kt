/*
 * Loads the subject list for one class. getCourseSubject starts the repository request on a
 * background coroutine, and getCourseSubjectLiveData returns the repository's LiveData itself
 * rather than a copy or mapped view.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.course.OnlineCourseSubjectArray
import `in`.privimex.vbpsapp.repository.OnlineCourseSubjectRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineCourseSubjectViewModel @Inject constructor(
    private val repository: OnlineCourseSubjectRepository
) : ViewModel() {

    fun getCourseSubjectLiveData(): LiveData<Response<List<OnlineCourseSubjectArray>>> {
        return repository.courseSubject
    }

    fun getCourseSubject(classId: String) {
        // No job handle is kept, so a pending fetch is cancelled only when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCourseSubject(classId)
        }
    }


}
