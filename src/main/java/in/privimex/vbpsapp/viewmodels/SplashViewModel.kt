/*
 * Starts loading the school's details when the view model is created and exposes the repository's
 * LiveData, which holds a single SchoolDetail response.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.SchoolDetail
import `in`.privimex.vbpsapp.repository.SplashRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(private val repository: SplashRepository) : ViewModel() {

    init {
        // The fetch begins in init, before any caller can reach getSchoolLiveData, and runs once
        // per view model instance.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSchoolDetail()
        }
    }

    fun getSchoolLiveData(): LiveData<Response<SchoolDetail>>{
        return repository.school
    }

}
