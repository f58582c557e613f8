/*
 * Exposes the staff list for a staff type through the repository's LiveData and starts its fetch
 * on a background coroutine.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpStaffArray
import `in`.privimex.vbpsapp.repository.StaffListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaffListViewModel @Inject constructor(private val repository: StaffListRepository) : ViewModel(){

    /**
     * This is a getter, not a stored field, so observers always see whatever LiveData the
     * repository currently holds.
     */
    val staffListLiveData: LiveData<Response<List<ErpStaffArray>>>
        get() = repository.staffList

    fun getStaffList(staffTypeId : String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStaffList(staffTypeId)
        }
    }
}
