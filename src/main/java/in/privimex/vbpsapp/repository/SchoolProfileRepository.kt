/*
 * Loads the profile of the school stored in the session and publishes it through schoolProfile as
 * Loading, then Success with the profile list or an Error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.profile.ErpSchoolProfile
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class SchoolProfileRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context,
) {
    /**
     * The session must already hold a school id when this is created, since the non-null assertion
     * throws otherwise.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _profile = MutableLiveData<Response<List<ErpSchoolProfile>>>()
    val schoolProfile : LiveData<Response<List<ErpSchoolProfile>>> get() = _profile

    suspend fun getProfile(){
        // postValue hands values to the main thread, so an observer may miss Loading if the
        // Success or Error is posted before it is delivered.
        _profile.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)){
            _profile.postValue(Response.Error("internet"))
        } else {
            try {
                val result = networkApi.getSchoolProfile(schoolId)
                if (result.body() != null){
                    _profile.postValue(Response.Success(result.body()!!.erp_school_profile))
                } else {
                    _profile.postValue(Response.Error("server"))
                }
            } catch (e: Exception) {
                // A null exception message is posted as the text "null".
                _profile.postValue(Response.Error(e.message.toString()))
            }
        }
    }

}
