/*
 * Fetches the student's messages once, when the view model is created, on the IO dispatcher within
 * viewModelScope. It hands observers the repository's LiveData, so they receive the result without
 * calling a fetch themselves.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.message.ErpMessageArray
import `in`.privimex.vbpsapp.repository.StudentMessageRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentMessageViewModel @Inject constructor(private val repository: StudentMessageRepository)
    : ViewModel(){

    init {
        viewModelScope.launch(Dispatchers.IO){
            repository.getMessage()
        }
    }

    /**
     * Returns the repository's field itself, so every caller observes the same instance.
     */
    fun getMessageLiveData(): LiveData<Response<List<ErpMessageArray>>>{
        return repository.message
    }
}
