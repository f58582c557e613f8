/*
 * Fetches the teacher's messages once, when the view model is created, and exposes the
 * repository's message LiveData for the UI.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.privimex.vbpsapp.models.message.ErpTeacherMessageArray
import `in`.privimex.vbpsapp.repository.TeacherMessageRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherMessageViewModel @Inject constructor(private val repository: TeacherMessageRepository) : ViewModel() {

    init {
        // Runs on the IO dispatcher in viewModelScope, so the fetch stays off the main thread and
        // stops if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMessage()
        }
    }

    fun getMessageLiveData(): LiveData<Response<List<ErpTeacherMessageArray>>> {
        return repository.message
    }
}
