/*
 * Starts fetching message counts and app permissions when the view model is created, and exposes
 * the repository's LiveData for each, so observers see whatever the repository publishes. Both
 * fetches run in viewModelScope and are cancelled when the view model is cleared.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.message.ErpMessageCountArray
import `in`.privimex.vbpsapp.models.permissions.AppPermissionsArray
import `in`.privimex.vbpsapp.repository.StudentMainRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentMainViewModel @Inject constructor(private val repository: StudentMainRepository) : ViewModel(){

    init {
        viewModelScope.launch(Dispatchers.IO){
            // The two child launches inherit the IO dispatcher, so both fetches can run side by
            // side instead of one after the other.
            val job1 = launch {
                repository.getMessageCount()
            }
            val job2 = launch {
                repository.getAppPermission()
            }

            job1.join()
            job2.join()
        }
    }

    fun getMessageCountLiveData(): LiveData<Response<List<ErpMessageCountArray>>>{
        return repository.messageCount
    }

    fun getPermissionsLiveData(): LiveData<Response<List<AppPermissionsArray>>>{
        return repository.permissions
    }

}
