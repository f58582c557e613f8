/*
 * Fetches the school details for the splash stage and publishes them through school as Loading,
 * then Success with the whole reply body or an Error.
 */
package `in`.privimex.vbpsapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.SchoolDetail
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject

class SplashRepository @Inject constructor(
    private val networkAPI: StudentNetworkAPI
) {
    /**
     * A fixed id is used instead of the session value, so this call works before any session
     * exists.
     */
    private val schoolId = "vbpsc"

    private val _school = MutableLiveData<Response<SchoolDetail>>()
    val school : LiveData<Response<SchoolDetail>> get() = _school

    suspend fun getSchoolDetail(){
        _school.postValue(Response.Loading())
        // There is no connectivity check; any exception thrown by the call is reported through its
        // message.
        try{
            val result = networkAPI.getSchoolData(schoolId)
            if (result.body() != null){
                _school.postValue(Response.Success(result.body()!!))
            } else {
                _school.postValue(Response.Error("Server Error"))
            }
        } catch (e : Exception) {
            _school.postValue(Response.Error(e.message.toString()))
        }
    }
}
