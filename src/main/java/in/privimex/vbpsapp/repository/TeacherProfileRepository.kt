/*
 * Fetches profile records and the subject list for the teacher whose ids are stored in the
 * session, and exposes each result as observable state. Each fetch posts a loading state, stops
 * with an error if there is no connection, and otherwise posts either the list from the response
 * body or an error. The two fetches share only the ids, so they can run in any order.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.models.profile.ErpTeacherProfileArray
import `in`.privimex.vbpsapp.models.profile.ErpTeacherSubjectsArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

class TeacherProfileRepository @Inject constructor(
      private val networkApi: TeacherNetworkAPI,
      sessionManagement: SessionManagement,
      @ApplicationContext private val context: Context
) {

      /**
       * Both ids are read once at construction, so a null value throws here and later session
       * changes are not seen by this repository.
       */
      private val schoolId = sessionManagement.schoolId!!
      private val teacherId = sessionManagement.teacherId!!


      private val _profile = MutableLiveData<Response<List<ErpTeacherProfileArray>>>()
      val profile: LiveData<Response<List<ErpTeacherProfileArray>>> = _profile

      private val _profileSubject =
            MutableLiveData<Response<List<ErpTeacherSubjectsArray>>>()
      val profileSubject: LiveData<Response<List<ErpTeacherSubjectsArray>>> =
            _profileSubject

      suspend fun getProfile() {
            // postValue lets this run off the main thread; if several values are posted before the
            // main thread handles them, observers may see only the last one.
            _profile.postValue(Response.Loading())
            if (!NetworkUtils.isInternetAvailable(context)) {
                  // Observers tell failures apart by this short code; getProfileSubject uses
                  // different wording for the same cases.
                  _profile.postValue(Response.Error("internet"))
                  return
            }

            try {

                  val getTeacherProfile =
                        networkApi.getTeacherProfile(schoolId, teacherId)

                  if (getTeacherProfile.body() != null) {
                        _profile.postValue(Response.Success(getTeacherProfile.body()!!.erp_teacher_profile_array))
                        return
                  }

                  _profile.postValue(Response.Error("server"))
            } catch (e: Exception) {
                  // A null exception message becomes the text "null" through toString.
                  _profile.postValue(Response.Error(e.message.toString()))
            }
      }


      suspend fun getProfileSubject() {

            _profileSubject.postValue(Response.Loading())

            if (!NetworkUtils.isInternetAvailable(context)) {
                  _profileSubject.postValue(Response.Error("No Internet Connection"))
                  return
            }

            try {
                  val getTeacherProfileSubject =
                        networkApi.getTeacherProfileSubject(schoolId, teacherId)

                  if (getTeacherProfileSubject.body() != null) {

                        _profileSubject.postValue(
                              Response.Success(
                                    getTeacherProfileSubject.body()!!.erp_teacher_subjects_array
                              )
                        )
                        return

                  }

                  _profileSubject.postValue(Response.Error("Server Error"))

            } catch (e: Exception) {

                  _profileSubject.postValue(Response.Error(e.message.toString()))

            }


      }


}
