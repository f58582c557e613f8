/*
 * Starts the admin exam list fetch once, when the ViewModel is created, and gives the UI the
 * repository's LiveData, which that fetch fills.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.exam.ErpExamArray
import `in`.privimex.vbpsapp.repository.AdminExamListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminExamListViewModel @Inject constructor(
    private val repository: AdminExamListRepository
): ViewModel() {
    init {
        // Runs on the IO dispatcher inside viewModelScope, so the fetch is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO){
            repository.getExamList()
        }
    }
    fun getExamListLiveData(): LiveData<Response<List<ErpExamArray>>> {
        return repository.examList
    }
}
