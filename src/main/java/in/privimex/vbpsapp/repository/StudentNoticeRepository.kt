/*
 * Loads the student's notices from the network API when online and from the local database cache
 * when offline, and publishes the outcome through one LiveData. A successful fetch is written to
 * the database before Success is posted, which refreshes the cache that the offline branch reads.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.StudentNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.notice.ErpNoticeArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class StudentNoticeRepository @Inject constructor(
    private val networkAPI: StudentNetworkAPI, private val database: StudentDatabase, sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context) {
    private val schoolId = sessionManagement.schoolId!!
    private val studentId = sessionManagement.studentId!!

    private val _notice = MutableLiveData<Response<List<ErpNoticeArray>>>()

    suspend fun getNotice() {

        _notice.postValue(Response.Loading())
        if (!NetworkUtils.isInternetAvailable(context)) {

            // Offline: fall back to the locally cached notices
            val dao = database.getStudentDao()
            val data = dao.getNotice()
            // An empty cache, such as before any successful online fetch, is reported as an
            // "internet" error rather than as an empty Success.
            if (data.isNotEmpty())
                _notice.postValue(Response.Success(data))
            else
                _notice.postValue(Response.Error("internet"))
            return
        }


        try {
            // The request goes out only when the network check passes, so the cache is never
            // consulted after an online failure.
            val response = networkAPI.getStudentNotice(schoolId, studentId)
            response.body()?.let {

               val dao = database.getStudentDao()
                // The list is stored before Success is posted, so if addNotice throws, the catch
                // posts an Error and the fetched list is not shown.
                dao.addNotice(it.erp_notice_array)

                _notice.postValue(Response.Success(it.erp_notice_array))

            } ?: _notice.postValue(Response.Error("server"))

        } catch (e: Exception) {

            // When the exception has no message, toString turns the null into the text "null".
            _notice.postValue(Response.Error(e.message.toString()))

        }
    }


    val notice: LiveData<Response<List<ErpNoticeArray>>> get() = _notice
}
