/*
 * Lets a caller request downloads of a given type on the IO dispatcher and observe the outcome
 * through the repository's download LiveData rather than a return value.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.download.ErpDownloadCenterArray
import `in`.privimex.vbpsapp.repository.StudentDownloadRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentDownloadViewModel @Inject constructor(
    private val repository: StudentDownloadRepository) : ViewModel() {

    fun getDownload(type : String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDownload(type)
        }
    }

    /**
     * Custom getter, so each read returns whatever the repository currently exposes.
     */
    val downloadLiveData: LiveData<Response<List<ErpDownloadCenterArray>>> get() = repository.download

}
