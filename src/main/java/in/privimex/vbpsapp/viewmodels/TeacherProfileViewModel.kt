/*
 * Loads a teacher's profile and subjects at construction, running both repository calls side by
 * side, and exposes the repository's two LiveData streams for observers to watch independently.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.profile.ErpTeacherProfileArray
import `in`.privimex.vbpsapp.models.profile.ErpTeacherSubjectsArray
import `in`.privimex.vbpsapp.repository.TeacherProfileRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherProfileViewModel @Inject constructor(private val repository: TeacherProfileRepository): ViewModel() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Child launches inside the outer coroutine let both requests run at once, so neither
            // waits for the other to finish.
            val job1 = launch {
                repository.getProfile()
            }
            val job2 = launch {
                repository.getProfileSubject()
            }
            job1.join()
            job2.join()
        }
    }

    /**
     * Each read returns the repository's field, so observers see whatever it publishes.
     */
    val profileLiveData : LiveData<Response<List<ErpTeacherProfileArray>>>
       get() = repository.profile

    val profileSubjectLiveData : LiveData<Response<List<ErpTeacherSubjectsArray>>>
    get() = repository.profileSubject


       }
