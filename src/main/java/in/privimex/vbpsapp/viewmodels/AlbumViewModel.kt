/*
 * Requests the album list from the repository when the view model is created. It exposes the
 * repository's album LiveData so the screen can observe the loaded albums.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.repository.AlbumRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumViewModel @Inject constructor(private val repository: AlbumRepository):ViewModel() {

    /**
     * The fetch runs once per view model instance. A screen that outlives a configuration change
     * keeps the same instance and does not refetch.
     */
    init {
        viewModelScope.launch(Dispatchers.IO){
            repository.getAlbum()
        }
    }

    /**
     * The inner list is nullable, so observers must handle a Response without albums.
     */
    val albumLiveData: LiveData<Response<List<ErpAlbumResult>?>>
        get() = repository.album


}
