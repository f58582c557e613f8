/*
 * Fetches the chapters for a class and subject pair. getCourseChapter launches the repository call
 * and returns nothing, so callers read results through the repository LiveData that
 * getCourseChapterLiveData passes through.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.course.OnlineCourseChapterArray
import `in`.privimex.vbpsapp.repository.OnlineCourseChapterRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineCourseChapterViewModel @Inject constructor(
    private val repository: OnlineCourseChapterRepository
) : ViewModel() {

    fun getCourseChapterLiveData(): LiveData<Response<List<OnlineCourseChapterArray>>> {
        return repository.courseChapter
    }

    fun getCourseChapter(classId: String,subjectId:String) {
        // Each call launches a new coroutine, so repeated calls can run at the same time and are
        // not deduplicated here.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCourseChapter(classId,subjectId)
        }
    }

}
