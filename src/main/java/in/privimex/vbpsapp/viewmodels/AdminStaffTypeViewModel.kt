/*
 * Starts a staff type fetch through the repository as soon as the view model is created, and
 * exposes the repository's staffType LiveData for the screen to observe.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpStaffTypeArray
import `in`.privimex.vbpsapp.repository.AdminStaffTypeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminStaffTypeViewModel @Inject constructor(private val repository: AdminStaffTypeRepository) :
    ViewModel() {

    init {
        // viewModelScope cancels this coroutine when the view model is cleared, and the IO
        // dispatcher keeps the request off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStaffType()

        }
    }

    /**
     * This is a getter, not a stored field, so each read returns the repository's current
     * staffType object.
     */
    val staffTypeLiveData: LiveData<Response<List<ErpStaffTypeArray>>>
        get() = repository.staffType
}
