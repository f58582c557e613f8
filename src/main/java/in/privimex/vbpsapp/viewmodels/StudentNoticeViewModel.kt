/*
 * Loads notices once, when the view model is created, on the IO dispatcher within viewModelScope.
 * It exposes the repository's LiveData as read-only, so observers get the result without starting
 * a fetch.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.notice.ErpNoticeArray
import `in`.privimex.vbpsapp.repository.StudentNoticeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentNoticeViewModel @Inject constructor(private val repository: StudentNoticeRepository)
    : ViewModel(){

    init {
        viewModelScope.launch(Dispatchers.IO){
            repository.getNotice()
        }
    }

    /**
     * Every call returns the same repository-held instance.
     */
    fun getNoticeLiveData(): LiveData<Response<List<ErpNoticeArray>>>{
        return repository.notice
    }
}
