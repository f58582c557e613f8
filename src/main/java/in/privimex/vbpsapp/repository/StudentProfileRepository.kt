/*
 * Fetches the current student's profile list and publishes each stage of the request through
 * studentProfile. The school and student ids are read from the session once, when the repository
 * is built, and reused on every call. Each getProfile call posts Loading and then one final Error
 * or Success, so observers can show progress and then the result.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.models.profile.ErpStudentProfile
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentProfileRepository @Inject constructor(
    private val networkApi: StudentNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    /**
     * The !! makes construction throw if the session has no school or student id, so this class
     * can only be injected after both are stored. Later changes to the session are not picked up.
     */
    private val schoolId = sessionManagement.schoolId!!
    private val studentId = sessionManagement.studentId!!

    private val _profile = MutableLiveData<Response<List<ErpStudentProfile>>>()
    val studentProfile: LiveData<Response<List<ErpStudentProfile>>>
        get() = _profile

    suspend fun getProfile() {
        // postValue hands the value to the main thread, so it can be called from any coroutine. If
        // Loading and a fast Error are both posted before the main thread runs, observers may see
        // only the Error.
        _profile.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)){
            // The short key "internet" is the error text here, not a readable message, so
            // observers must match this exact string.
            _profile.postValue(Response.Error("internet"))
            return
        }
        try {
            val response = networkApi.getStudentProfile(schoolId, studentId)
            // A response with no body counts as a server error. Only the erp_student_profile list
            // is passed on from the body.
            if (response.body() != null) {
                _profile.postValue(Response.Success(response.body()!!.erp_student_profile))
            } else {
                _profile.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            // If the exception has no message, toString on the null gives the text "null".
            _profile.postValue(Response.Error(e.message.toString()))
        }
    }
}
