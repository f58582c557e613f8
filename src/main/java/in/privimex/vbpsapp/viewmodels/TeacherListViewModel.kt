/*
 * Fetches the teacher list once, when the view model is created, and exposes the repository's
 * teacherList LiveData for observers.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.privimex.vbpsapp.models.TeacherArray
import `in`.privimex.vbpsapp.repository.TeacherListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherListViewModel @Inject constructor(private val repository: TeacherListRepository) : ViewModel() {

    /**
     * The IO dispatcher keeps the call off the main thread, and viewModelScope cancels it when the
     * view model is cleared.
     */
    init { viewModelScope.launch(Dispatchers.IO) { repository.getTeacherList() } }

    fun getTeacherListLiveData(): LiveData<Response<List<TeacherArray>>> {
        return repository.teacherList
    }
}
