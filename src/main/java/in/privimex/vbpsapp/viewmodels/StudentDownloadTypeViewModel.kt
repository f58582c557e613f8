/*
 * Fetches download types once, at construction, on the IO dispatcher and exposes the repository's
 * downloadType LiveData, through which the result reaches observers.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.download.ErpDownloadCenterTypeArray
import `in`.privimex.vbpsapp.repository.StudentDownloadTypeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentDownloadTypeViewModel @Inject constructor(
    private val repository: StudentDownloadTypeRepository) : ViewModel() {

    init {
        // The coroutine is tied to viewModelScope, so a fetch still running when the ViewModel is
        // cleared is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDownloadType()
        }
    }

    /**
     * Each read returns the repository's downloadType LiveData.
     */
    val downloadTypeLiveData: LiveData<Response<List<ErpDownloadCenterTypeArray>>> get() = repository.downloadType

}
