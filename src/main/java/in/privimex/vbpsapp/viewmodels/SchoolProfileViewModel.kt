/*
 * Loads the school profile as soon as the view model is created and exposes the repository's
 * LiveData for the profile list.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.profile.ErpSchoolProfile
import `in`.privimex.vbpsapp.repository.SchoolProfileRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SchoolProfileViewModel @Inject constructor(
    private val repository: SchoolProfileRepository
) : ViewModel() {

    /**
     * The fetch sits in init, so it runs once per view model instance, and a screen recreated
     * while this instance survives does not fetch again.
     */
    init {
        viewModelScope.launch (Dispatchers.IO) {
            repository.getProfile()
        }
    }

    fun getProfileLiveData(): LiveData<Response<List<ErpSchoolProfile>>> {
        return repository.schoolProfile
    }

}
