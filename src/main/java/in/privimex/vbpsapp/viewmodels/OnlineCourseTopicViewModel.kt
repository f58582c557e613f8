/*
 * Fetches the topics under one class, subject and chapter. getCourseTopic forwards all three ids,
 * in that order, to the repository on a background coroutine, and getCourseTopicLiveData hands
 * back the repository's LiveData unchanged.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.repository.OnlineCourseTopicRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineCourseTopicViewModel @Inject constructor(
    private val repository: OnlineCourseTopicRepository
) : ViewModel() {

    fun getCourseTopicLiveData(): LiveData<Response<List<OnlineCourseTopicArray>>> {
        return repository.courseTopic
    }

    fun getCourseTopic(classId: String,subjectId:String,chapterId:String) {
        // Launching on Dispatchers.IO runs the repository work off the main thread, and
        // viewModelScope stops it when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCourseTopic(classId,subjectId,chapterId)
        }
    }

}
