/*
 * Loads the class list with an offline fallback. Online, the server list is saved through the
 * student DAO and then published. Offline, whatever the DAO already holds is published instead.
 * Results flow through classList as Loading followed by Success or Error, so the cache fills only
 * after at least one successful online call.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.ClassArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class ClassListRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    private val database: StudentDatabase,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    private val schoolId: String = sessionManagement.schoolId!!

    private val _classList = MutableLiveData<Response<List<ClassArray>?>>()
    val classList : LiveData<Response<List<ClassArray>?>> get() = _classList

    suspend fun getClassList() {
        _classList.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            val list = database.getStudentDao().getClass()
            // An empty cache counts as no data, so a device that has never fetched online gets the
            // error.
            if (list.isNotEmpty()) {
                _classList.postValue(Response.Success(list))
            } else {
                _classList.postValue(Response.Error("No Internet Connection"))
            }
        } else {
            try {
                val response = networkApi.getClassList(schoolId)
                if (response.body() != null) {
                    val classArray = response.body()!!.class_array
                    // Saved before posting so that a later offline call returns this same list. If
                    // the save throws, the catch posts an error and the fresh list is not
                    // published.
                    database.getStudentDao().addClass(classArray)
                    _classList.postValue(Response.Success(classArray))
                } else {
                    _classList.postValue(Response.Error("Server Error"))
                }
            } catch (e: Exception) {
                _classList.postValue(Response.Error(e.message.toString()))
            }
        }
    }
}
