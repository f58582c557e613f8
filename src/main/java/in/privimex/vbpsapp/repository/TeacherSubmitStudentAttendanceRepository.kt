/*
 * Sends one attendance submission for the session's school, stamped with a date, and reports the
 * outcome as observable state. submitStudentAttendance posts a loading state, fails early without
 * a connection, and otherwise posts the list from the response body or an error message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.attendance.ErpTeacherAttendanceSentArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class TeacherSubmitStudentAttendanceRepository @Inject constructor(

      private val networkApi: TeacherNetworkAPI,
      sessionManagement: SessionManagement,
      @ApplicationContext private val context: Context

) {

      /**
       * Throws at construction if the session holds no school id.
       */
      private val schoolId = sessionManagement.schoolId!!
      private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
      /**
       * The date is formatted once when the repository is created and reused by every submission,
       * not refreshed per call; Locale.ENGLISH keeps the yyyy-MM-dd digits in ASCII whatever the
       * device locale.
       */
      private val currentDate = sdf.format(Date())


      private val _submitAttendance =
            MutableLiveData<Response<List<ErpTeacherAttendanceSentArray>>>()
      val submitAttendance: LiveData<Response<List<ErpTeacherAttendanceSentArray>>> =
            _submitAttendance

      /**
       * The attendance string is passed to the API unchanged, null included.
       */
      suspend fun submitStudentAttendance(studentIdAttendance: String?) {

            _submitAttendance.postValue(Response.Loading())

            if (!NetworkUtils.isInternetAvailable(context)) {
                  _submitAttendance.postValue(Response.Error("No internet connection"))
                  return
            }

            try {

                  val responseSubmitAttendance =
                        networkApi.submitStudentAttendance(
                              schoolId,
                              studentIdAttendance,
                              currentDate
                        )

                  // An empty body is reported as a server error rather than through the exception
                  // path.
                  if (responseSubmitAttendance.body() != null) {

                        _submitAttendance.postValue(
                              Response.Success(
                                    responseSubmitAttendance.body()!!.erp_teacher_attendance_sent_array
                              )
                        )
                        return

                  }

                  _submitAttendance.postValue(Response.Error("Server Error"))

            } catch (e: Exception) {
                  _submitAttendance.postValue(Response.Error(e.message.toString()))

            }


      }
}
