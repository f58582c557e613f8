/*
 * Exposes attendance for a month, keyed only by the month string, through the repository's
 * LiveData and starts the fetch on a background coroutine.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.home.ErpAttendanceResult
import `in`.privimex.vbpsapp.repository.StudentAttendanceRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentAttendanceViewModel @Inject constructor(private val repository : StudentAttendanceRepository) : ViewModel(){

    val attendanceLiveData: LiveData<Response<List<ErpAttendanceResult>>>
        get() = repository.attendance

    fun getAttendance(month:String) {
        // Launched in viewModelScope on IO; repeated calls start new coroutines without cancelling
        // earlier ones.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAttendance(month)
        }
    }


}
