/*
 * Exposes class-work subjects from the repository's LiveData, but loads nothing by itself. A
 * caller must call getWorkSubject with a type, and the result then reaches observers of the shared
 * LiveData.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.work.ClassWorkSubjectArray
import `in`.privimex.vbpsapp.repository.StudentWorkSubjectRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentWorkSubjectViewModel @Inject constructor(private val repository: StudentWorkSubjectRepository)
    : ViewModel(){

    fun getWorkSubjectLiveData(): LiveData<Response<List<ClassWorkSubjectArray>>>{
        return repository.workSubject
    }

    /**
     * Each call starts a separate IO coroutine in viewModelScope, so calls made in quick
     * succession can overlap.
     */
    fun getWorkSubject(type: String){
        viewModelScope.launch(Dispatchers.IO){
            repository.getWorkSubject(type)
        }
    }
}
