/*
 * Starts a background fetch of one album's media and passes the repository's own LiveData through
 * unchanged, so the screen can observe the result.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.repository.MediaRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaViewModel @Inject constructor(private val repository: MediaRepository) : ViewModel() {

    fun getMediaLiveData(): LiveData<Response<List<ErpMediaResult>>>{
        return repository.media
    }

    fun getMedia(albumId:String){
        // viewModelScope cancels the fetch when this view model is cleared, and Dispatchers.IO
        // keeps it off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMedia(albumId)
        }
    }

}
