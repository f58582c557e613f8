/*
 * Retrieves the teachers of the current school through the admin API and publishes them on
 * teacherList. Only schoolId comes from the session, so the request covers the whole school rather
 * than one teacher. getTeacherList reports Loading, then Success, or Error when there is no
 * internet, an empty body or a thrown exception.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.TeacherArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherListRepository @Inject constructor(
    private val networkApi : AdminNetworkAPI,
    sessionManagement : SessionManagement,
    @ApplicationContext private val context: Context

) {
    /**
     * Read once at construction; the session must already hold a school id or building this
     * repository throws.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _teacherList = MutableLiveData<Response<List<TeacherArray>>>()

    val teacherList : LiveData<Response<List<TeacherArray>>>
        get() = _teacherList

    suspend fun getTeacherList(){
        _teacherList.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)){
            _teacherList.postValue(Response.Error("No Internet Connection"))
            return
        }
        try {
            val response = networkApi.getTeacherList(schoolId)
            if(response.body()!=null){
                _teacherList.postValue(Response.Success(response.body()!!.teacher_array))
                return
            }
            _teacherList.postValue(Response.Error("Server Error"))
        }catch (e:Exception){
            // A null exception message becomes the literal text "null".
            _teacherList.postValue(Response.Error(e.message.toString()))
        }

    }
}
