/*
 * Exposes the student home screen's repository LiveData streams to the UI and starts filling them.
 * Construction launches birthday, attendance, attendance-submission and news loads as child
 * coroutines of viewModelScope, which cancels them when the ViewModel is cleared. Results reach
 * observers only through the repository LiveData getters. Course topics load separately, on
 * demand, through getCourseTopic.
 */
package `in`.privimex.vbpsapp.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.models.home.ErpAttendanceChart
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.models.home.ErpSubmitStudentAttendanceArray
import `in`.privimex.vbpsapp.models.home.StudentMainNoticeArray
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.repository.StudentHomeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentHomeViewModel @Inject constructor(private val repository: StudentHomeRepository) :
    ViewModel() {

    init {
        // Loads the home screen data in parallel and logs the total load time
        viewModelScope.launch {
            // Start time for the log below, which reports milliseconds until the last of the four
            // joins returns.
            val time = System.currentTimeMillis()
            val job1 = launch {
                repository.getBirthdayList()
            }
            val job3 = launch {
                repository.getAttendance()
            }
            val job4 = launch {
                repository.submitAttendance()
            }
            val job5 = launch {
                repository.getNews()
            }
            // An exception in any child cancels its siblings and this coroutine, so the timing log
            // is then skipped.
            job1.join()
            job3.join()
            job4.join()
            job5.join()
            Log.d("Birthday", (System.currentTimeMillis() - time).toString())
        }
    }

    fun getBirthdayLiveData(): LiveData<Response<List<ErpBirthday>>> = repository.birthday

    fun getNoticeLiveData(): LiveData<Response<List<StudentMainNoticeArray>>> = repository.notice

    fun getAttendanceLiveData(): LiveData<Response<List<ErpAttendanceChart>>> = repository.attendance

    fun getSubmitAttendanceLiveData(): LiveData<Response<List<ErpSubmitStudentAttendanceArray>>> = repository.submitAttendance

    fun getCourseTopicLiveData(): LiveData<Response<List<OnlineCourseTopicArray>>> = repository.courseTopic

    fun getNewsLiveData(): LiveData<Response<List<ErpAlbumResult>>> = repository.news

    fun getCourseTopic(classId: String, subjectId: String, chapterId: String) {
        // Runs on Dispatchers.IO rather than the main dispatcher the init loads use. The result
        // arrives through getCourseTopicLiveData, and each call starts its own request.
        viewModelScope.launch(Dispatchers.IO) { repository.getCourseTopic(classId, subjectId, chapterId) }
    }
}
