/*
 * Fetches the staff list once, when the view model is created, and exposes the repository's staff
 * LiveData; no method here triggers a reload.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.privimex.vbpsapp.models.message.StaffArray
import `in`.privimex.vbpsapp.repository.TeacherMessageStaffRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherMessageStaffViewModel @Inject constructor(private val repository: TeacherMessageStaffRepository) : ViewModel() {

    init {
        // The IO dispatcher keeps the request off the main thread, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMessageStaff()
        }
    }

    fun getStaffLiveData() : LiveData<Response<List<StaffArray>>>{
        return repository.staff
    }
}
