/*
 * Fetches staff excuses once, in init, on an IO coroutine and exposes the repository's
 * staffExcuses LiveData. The list inside its Response is declared non-nullable.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.staff_excuses.AdminStaffExcusesArray
import `in`.privimex.vbpsapp.repository.AdminStaffExcusesRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminStaffExcusesViewModel @Inject constructor(
    private val repository: AdminStaffExcusesRepository
) : ViewModel() {
    init {
        // Because the fetch is launched in init, it runs once per ViewModel instance, not once per
        // observer.
        viewModelScope.launch (Dispatchers.IO){
            repository.getStaffExcuses()
        }
    }

    fun getStaffExcusesLiveData(): LiveData<Response<List<AdminStaffExcusesArray>>> {
        return repository.staffExcuses
    }
}
