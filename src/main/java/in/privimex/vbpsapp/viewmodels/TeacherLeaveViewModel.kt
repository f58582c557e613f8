/*
 * Starts the leave fetch once, when the view model is created, and hands the UI the repository's
 * leave LiveData; the view model keeps no state of its own.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.privimex.vbpsapp.models.leave.TeacherLeaveAppArray
import `in`.privimex.vbpsapp.repository.TeacherLeaveRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherLeaveViewModel @Inject constructor(private val repository: TeacherLeaveRepository) : ViewModel() {

    init {
        // Runs off the main thread; viewModelScope cancels the request if the view model is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO){
            repository.getLeave()
        }
    }

    fun getLeaveLiveData(): LiveData<Response<List<TeacherLeaveAppArray>>> {
        return repository.leave
    }
}
