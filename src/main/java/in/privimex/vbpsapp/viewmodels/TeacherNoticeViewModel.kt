/*
 * Fetches teacher notices once, when the view model is built, and passes on the repository's
 * notice LiveData, through which any result reaches observers.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray
import `in`.privimex.vbpsapp.repository.TeacherNoticeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherNoticeViewModel @Inject constructor(private val repository: TeacherNoticeRepository): ViewModel() {

    init {
        // Cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO){
            repository.getNotice()
        }
    }

    val noticeLiveData:LiveData<Response<List<ErpTeacherNoticeArray>>>
    get() = repository.notice



}
