/*
 * Fetches the student profile once, when the view model is created, on the IO dispatcher within
 * viewModelScope. It exposes the repository's LiveData, so observers get the result and never
 * start a fetch themselves.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.profile.ErpStudentProfile
import `in`.privimex.vbpsapp.repository.StudentProfileRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentProfileViewModel @Inject constructor(private val repository: StudentProfileRepository)
    : ViewModel(){

    init {
        viewModelScope.launch(Dispatchers.IO){
            repository.getProfile()
        }
    }

    /**
     * The repository owns this LiveData, so every caller observes the same instance.
     */
    fun getProfileLiveData(): LiveData<Response<List<ErpStudentProfile>>>{
        return repository.studentProfile
    }
}
