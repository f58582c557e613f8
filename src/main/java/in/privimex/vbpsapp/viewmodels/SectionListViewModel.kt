/*
 * Fetches the sections of a given class on demand. getSection launches the repository's
 * getSectionList call in the background, while getSectionListLiveData returns the repository's own
 * LiveData for observing.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.SectionArray
import `in`.privimex.vbpsapp.repository.SectionListRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SectionListViewModel @Inject constructor(
    private val repository: SectionListRepository
) : ViewModel() {

    fun getSectionListLiveData(): LiveData<Response<List<SectionArray>>> {
        return repository.sectionList
    }

    fun getSection(classId: String) {
        // The coroutine is tied to viewModelScope, so clearing the view model cancels any pending
        // fetch.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSectionList(classId)
        }
    }


}
