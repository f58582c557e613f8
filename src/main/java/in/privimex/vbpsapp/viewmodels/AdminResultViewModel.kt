/*
 * Fetches exam results for the class, section and exam the caller picks, and exposes the
 * repository's result LiveData. Observers call getResultLiveData, and loads are started with
 * getResult, which runs off the main thread.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.exam.ErpAdminExamResultArray
import `in`.privimex.vbpsapp.repository.AdminResultRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminResultViewModel @Inject constructor(
    private val repository: AdminResultRepository,
) : ViewModel() {
    fun getResultLiveData(): LiveData<Response<List<ErpAdminExamResultArray>?>> {
        return repository.getResult()
    }


     fun getResult(classId: String, sectionId: String, examId: String) {
        viewModelScope.launch (Dispatchers.IO){
            // Named arguments keep the three String ids from being swapped, since all three share
            // one type.
            repository.getResult(classId=classId, sectionId=sectionId, examId=examId)
        }
    }
}
