/*
 * Lets a screen send a notice through the repository and then watch the outcome. Nothing is
 * fetched on creation. The screen calls submitNotice and observes submitNoticeLiveData, which
 * reads the repository's submitNotice LiveData.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.notice.ErpAdminNoticeArray
import `in`.privimex.vbpsapp.repository.AdminSubmitNoticeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminSubmitNoticeViewModel @Inject constructor(private val repository: AdminSubmitNoticeRepository) :
    ViewModel() {

    val submitNoticeLiveData: LiveData<Response<List<ErpAdminNoticeArray>>>
        get() = repository.submitNotice

    /**
     * All six strings go to the repository unchanged and in the same order. The visibility flags
     * and the publish date are not checked here, so their format is whatever the repository
     * expects.
     */
    fun submitNotice(noticeTitle: String, noticeContent: String, visibleParent: String,visibleStudent: String,visibleStaff: String,publishDate: String) {
        // The function returns before the request finishes. Callers get no return value and must
        // watch submitNoticeLiveData instead.
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitNotice(noticeTitle,noticeContent,visibleParent,visibleStudent,visibleStaff,publishDate)

        }

    }
}
