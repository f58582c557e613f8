/*
 * Loads two admin home lists, birthdays and absentee counts, in parallel when the ViewModel is
 * created, and exposes the repository's LiveData for each.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.attendance.ErpAbsenteesCountArray
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.repository.AdminHomeRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminHomeViewModel @Inject constructor(
    internal val repository: AdminHomeRepository
): ViewModel() {
    init {
        viewModelScope.launch(Dispatchers.IO){
            // Both child launches run concurrently inside the IO coroutine, so neither fetch waits
            // for the other, and an exception thrown by one cancels its sibling.
            val job1 = launch { repository.getBirthdayList() }
            val job2 = launch {repository.getAbsentees()}
            job1.join()
            job2.join()
        }
    }
    fun getBirthdayLiveData(): LiveData<Response<List<ErpBirthday>>> {
        return repository.birthday
    }
    fun getAbsenteesLiveData(): LiveData<Response<List<ErpAbsenteesCountArray>>> {
        return repository.absentees
    }
}
