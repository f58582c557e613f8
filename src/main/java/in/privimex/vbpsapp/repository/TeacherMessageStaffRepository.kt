/*
 * Loads the staff list for the session's school and publishes it as loading, success or error
 * states through staff. getMessageStaff posts Loading first and returns early with an error when
 * there is no connection. Otherwise it posts the body's staff array, or an error when the body is
 * null or the call throws.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.message.StaffArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class TeacherMessageStaffRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * The school id is read once when the repository is built, so a null school id throws during
     * construction.
     */
    private val schoolId = sessionManagement.schoolId!!

    private val _staff = MutableLiveData<Response<List<StaffArray>>>()
    val staff: LiveData<Response<List<StaffArray>>>
        get() = _staff

    suspend fun getMessageStaff() {
        _staff.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            _staff.postValue(Response.Error("No internet connection"))
            return
        }

        try {
            val response = networkApi.getMessageStaffList(schoolId)

            //Handle success response
            if (response.body() != null) {
                val data = response.body()!!.staff_array
                _staff.postValue(Response.Success(data))
            }
            else {
                //Handle empty response body
                _staff.postValue(Response.Error("Server Error"))
            }
        }
        catch (e: Exception) {
            // Any exception from the call is reported with its message text, or "null" when it has
            // none.
            _staff.postValue(Response.Error(e.message.toString()))
        }
    }
}
