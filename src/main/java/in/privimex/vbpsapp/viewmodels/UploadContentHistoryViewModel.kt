/*
 * Fetches upload history once per view model instance and exposes the repository's live result to
 * observers.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.upload.ErpUploadContentHistoryArray
import `in`.privimex.vbpsapp.repository.UploadContentHistoryRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadContentHistoryViewModel @Inject constructor(private val repository: UploadContentHistoryRepository): ViewModel() {


    init {
        // Runs off the main thread on IO, and is cancelled with viewModelScope if the view model
        // is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing here reads this call's result; observers see it only through
            // repository.history.
            repository.getUploadHistory()
        }
    }

    /**
     * A getter returning whatever the repository holds, which the fetch started in init fills
     * later.
     */
    val historyLiveData: LiveData<Response<List<ErpUploadContentHistoryArray>>> get() = repository.history

}
