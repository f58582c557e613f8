/*
 * Starts a permission fetch once, when the ViewModel is created, and gives the UI the LiveData
 * from the repository's getPermissions. The fetch and the LiveData come from two separate
 * repository calls.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.permissions.AppPermissionsArray
import `in`.privimex.vbpsapp.repository.AdminMainRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminMainViewModel @Inject constructor(
    val repository: AdminMainRepository
) : ViewModel() {
    init {
        viewModelScope.launch (Dispatchers.IO){
            // The inner launch is a child of the IO coroutine, so join only suspends the outer
            // coroutine until getAppPermission returns. Cancelling viewModelScope stops both.
            val job1 = launch {
                repository.getAppPermission()
            }
            job1.join()
        }
    }

    fun getPermissionsLiveData(): LiveData<Response<List<AppPermissionsArray>?>> {
        return repository.getPermissions()
    }
}
