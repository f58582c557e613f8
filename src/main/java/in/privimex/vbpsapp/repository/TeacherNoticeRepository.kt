/*
 * Loads the teacher's notices, caches each fetched list in the local database and serves that
 * cache when there is no connection. getNotice posts Loading first. When offline it posts the
 * cached notices, or an "internet" error if the cache is empty. When online it stores the server's
 * notice array and then posts it, with "server" for a null body and the exception text on failure.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class TeacherNoticeRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    private val database: StudentDatabase,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val schoolId = sessionManagement.schoolId!!
    private val teacherId = sessionManagement.teacherId!!

    private val _notice = MutableLiveData<Response<List<ErpTeacherNoticeArray>>>()
    val notice: LiveData<Response<List<ErpTeacherNoticeArray>>>
        get() = _notice

    suspend fun getNotice() {
        _notice.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            // Offline: fall back to the notices cached in the database
            val doa = database.getStudentDao()
            val databaseList = doa.getTeacherNotice()

            // An empty cache counts as no data, so an offline user with nothing stored gets the
            // "internet" error instead of an empty success.
            if (databaseList.isNotEmpty()) {
                _notice.postValue(Response.Success(databaseList))
            }
            else {
                _notice.postValue(Response.Error("internet"))
            }
            return
        }

        try {
            val response = networkApi.getTeacherNotice(schoolId, teacherId)

            //Handle success response
            if (response.body() != null) {
                val dao = database.getStudentDao()
                val data = response.body()!!.erp_teacher_notice_array
                // The list is stored before it is posted, so a failing insert skips the success
                // and ends in the catch branch as an error.
                dao.addTeacherNotice(data)
                _notice.postValue(Response.Success(data))
            }
            else {
                //Handle empty response body
                _notice.postValue(Response.Error("server"))
            }
        } catch (e: Exception) {
            _notice.postValue(Response.Error(e.message.toString()))
        }
    }
}
