/*
 * Loads the class work history for one subject, scoped to the school, school session and teacher
 * stored in the session, and publishes it as observable state. getWorkHistory posts a loading
 * state, checks connectivity, then posts either the list from the response body or an error.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.work.ClassWorkHistoryArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherWorkHistoryRepository @Inject constructor(

      private val networkApi: TeacherNetworkAPI,
      sessionManagement: SessionManagement,
      @ApplicationContext private val context: Context


      ) {

      /**
       * All three values are read once at construction, and a null value throws there.
       */
      private val schoolId = sessionManagement.schoolId!!
      private val sessionId = sessionManagement.schoolSession!!
      private val teacherId = sessionManagement.teacherId!!



      private val _workHistory = MutableLiveData<Response<List<ClassWorkHistoryArray>>>()
      val workHistory: LiveData<Response<List<ClassWorkHistoryArray>>> = _workHistory





      suspend fun getWorkHistory(subjectId: String?) {

            _workHistory.postValue(Response.Loading())

            if (!NetworkUtils.isInternetAvailable(context)) {
                  _workHistory.postValue(Response.Error("internet"))
                  return
            }

            try {

                  // subjectId is the only per-call argument and is forwarded as given, null
                  // included.
                  val workHistoryResponse = networkApi.getTeacherWorkHistory(
                        schoolId,sessionId,teacherId,subjectId
                  )

                  if (workHistoryResponse.body() != null) {
                        _workHistory.postValue(Response.Success(workHistoryResponse.body()!!.class_work_history_array ))
                        return

                  }

                  // Reached when the response carries no body.
                  _workHistory.postValue(Response.Error("server"))
            } catch (e: Exception) {
                  _workHistory.postValue(Response.Error(e.message.toString()))

            }


      }




}
