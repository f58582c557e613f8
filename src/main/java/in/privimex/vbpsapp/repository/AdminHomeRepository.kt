/*
 * Fetches two dashboard lists for a school, birthdays through the student API and absentee counts
 * through the admin API, each into its own LiveData as Loading followed by Success or Error. The
 * two calls are independent and share only the ids read from the session. Neither keeps a local
 * copy, so being offline always ends in an error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpAbsenteesCountArray
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class AdminHomeRepository @Inject constructor(
    private val studentNetworkApi: StudentNetworkAPI,
    private val adminNetworkApi: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    /**
     * Both ids are read once when the repository is built, and a null value in the session throws
     * at that moment, so construction must follow a stored login.
     */
    private val schoolId = sessionManagement.schoolId!!
    /**
     * Only the birthday request uses the session id; absentees are fetched by school id alone.
     */
    private val sessionId = sessionManagement.schoolSession!!

    private val _birthday = MutableLiveData<Response<List<ErpBirthday>>>()
    val birthday: LiveData<Response<List<ErpBirthday>>>
        get() = _birthday

    private val _absentees = MutableLiveData<Response<List<ErpAbsenteesCountArray>>>()
    val absentees: LiveData<Response<List<ErpAbsenteesCountArray>>>
        get() = _absentees


    suspend fun getBirthdayList() {
        // Loading is posted first; a quick later post from this coroutine may replace it before
        // observers see it.
        _birthday.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _birthday.postValue(Response.Error("No internet connection"))
            return
        }
        try {
            val response = studentNetworkApi.getBirthday(schoolId, sessionId)
            // A missing body is reported as a generic server error rather than thrown.
            val body = response.body()
            if (body != null) {
                val birthday = body.erp_birthday_list
                _birthday.postValue(Response.Success(birthday))
            } else {
                _birthday.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            // Any exception from the call ends as Error with its message, or with the text "null"
            // when it has none.
            _birthday.postValue(Response.Error(e.message.toString()))
        }
    }

    suspend fun getAbsentees() {
        _absentees.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {
            _absentees.postValue(Response.Error("No internet connection"))
            return
        }
        try {
            val response = adminNetworkApi.getAttendanceAbsentees(schoolId)
            val body = response.body()
            if (body != null) {
                val absenteesArray = body.erp_absentees_count_array
                _absentees.postValue(Response.Success(absenteesArray))
            } else {
                _absentees.postValue(Response.Error("Server Error"))
            }
        } catch (e: Exception) {
            _absentees.postValue(Response.Error(e.message.toString()))
        }
    }


}
