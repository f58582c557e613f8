/*
 * Starts the subject list fetch as soon as the ViewModel is built, so screens only observe
 * subjectListLiveData and never trigger the load themselves.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.SubjectArray
import `in`.privimex.vbpsapp.repository.SubjectListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubjectListViewModel @Inject constructor(private val repository: SubjectListRepository):ViewModel() {
    init{
        // Runs once per ViewModel instance on the IO dispatcher, so a screen that gets back the
        // same retained ViewModel does not fetch again.
        viewModelScope.launch(Dispatchers.IO){
            repository.getSubjectList()
        }
    }

    /**
     * The getter returns the repository's subjectList, which the fetch launched in init fills.
     */
    val subjectListLiveData: LiveData<Response<List<SubjectArray>>>
    get() = repository.subjectList
}
