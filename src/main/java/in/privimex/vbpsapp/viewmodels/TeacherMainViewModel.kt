/*
 * Starts the message count and SMS permission fetches together when the view model is created, and
 * exposes one LiveData for each. The UI reads both through the repository's fields, so the two can
 * arrive in either order.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.privimex.vbpsapp.models.message.ErpMessageCountArray
import `in`.privimex.vbpsapp.models.permissions.SmsStatusArray
import `in`.privimex.vbpsapp.repository.TeacherMainRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TeacherMainViewModel @Inject constructor(internal val repository: TeacherMainRepository) : ViewModel() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Both requests run concurrently; wait for each to finish
            val messageCount = launch { repository.getMessageCount() }
            val permission = launch { repository.getSmsPermission()}
            messageCount.join()
            permission.join()
        }
    }

    fun getMessageCountLiveData() : LiveData<Response<List<ErpMessageCountArray>>>{
        return repository.messageCount
    }

    fun getPermissionsLiveData() : LiveData<Response<List<SmsStatusArray>>>{
        return repository.permissions
    }
}
