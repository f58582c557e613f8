/*
 * Starts five repository loads when the view model is created and exposes one repository LiveData
 * per home section. The loads run concurrently on the IO dispatcher inside viewModelScope, so they
 * are cancelled when the view model is cleared, and the getters only hand back repository fields.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.models.home.ErpSubmitTeacherAttendanceArray
import `in`.privimex.vbpsapp.models.home.TeacherMainNoticeArray
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.repository.TeacherHomeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherHomeViewModel @Inject constructor(
        private val repository: TeacherHomeRepository
) : ViewModel() {
    init {
        // Load all home sections in parallel, then wait for each one
        viewModelScope.launch(Dispatchers.IO) {
            // Each child launch inherits the IO dispatcher from the outer coroutine, and if one
            // throws, its siblings and the outer job are cancelled.
            val getBirthday = launch { repository.getBirthdayList() }
            val getCourseTopic = launch { repository.getCourseTopic() }
            val getNews = launch { repository.getNews() }
            val getSubmitAttendance = launch { repository.submitAttendance() }
            val getNotice = launch { repository.getTeacherNotice() }
            // This join order only holds the outer coroutine until all five finish and does not
            // order the loads themselves.
            getBirthday.join()
            getCourseTopic.join()
            getNews.join()
            getSubmitAttendance.join()
            getNotice.join()
        }
    }
    /**
     * Returns the repository's own LiveData, so observers see what the repository publishes after
     * the init loads.
     */
    fun getBirthdayLiveData(): LiveData<Response<List<ErpBirthday>>> {
        return repository.birthday
    }

    fun getCourseTopicLiveData(): LiveData<Response<List<OnlineCourseTopicArray>>> {
        return repository.courseTopic
    }
    fun getNewsLiveData(): LiveData<Response<List<ErpAlbumResult>>>{
        return repository.news
    }
    fun getSubmitAttendanceLiveData(): LiveData<Response<List<ErpSubmitTeacherAttendanceArray>>> {
        return repository.submitAttendance
    }

    fun getNoticeLiveData(): LiveData<Response<List<TeacherMainNoticeArray>>> {
        return repository.notice
    }

}
