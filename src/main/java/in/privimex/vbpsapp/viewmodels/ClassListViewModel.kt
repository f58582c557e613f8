/*
 * Fetches the class list once, when the view model is created, on a background coroutine. It
 * exposes the repository's classList LiveData for the screen to observe.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.ClassArray
import `in`.privimex.vbpsapp.repository.ClassListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassListViewModel @Inject constructor(private val repository: ClassListRepository):ViewModel() {

    /**
     * viewModelScope ties the request to the view model's lifetime, and Dispatchers.IO keeps it
     * off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO){
            repository.getClassList()
        }
    }

    /**
     * The list inside the Response can be null, so observers must check before iterating.
     */
    val classListLiveData: LiveData<Response<List<ClassArray>?>>
        get() = repository.classList
}
