/*
 * Unlike the other teacher view models, this one loads nothing on creation: the UI must call
 * getMessageStudent with a class and section, then observe the repository's studentLive LiveData
 * for the result.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.privimex.vbpsapp.models.message.StudentArray
import `in`.privimex.vbpsapp.repository.TeacherMessageStudentRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherMessageStudentViewModel @Inject constructor(private val repository: TeacherMessageStudentRepository) : ViewModel() {

    fun getStudentLiveData(): LiveData<Response<List<StudentArray>>> {
        return repository.studentLive
    }

    /**
     * Each call launches an independent IO coroutine, and nothing here cancels or orders earlier
     * requests when the class or section changes.
     */
    fun getMessageStudent(classId:String,sectionId:String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMessageStudent(classId,sectionId)
        }
    }
}
