/*
 * Supplies the sections of a class, using the network when online and the local student database
 * otherwise. Each successful download is saved to the database before it is published, and that
 * saved data is what later offline calls read back.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.TeacherNetworkAPI
import `in`.privimex.vbpsapp.db.StudentDatabase
import `in`.privimex.vbpsapp.models.SectionArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class SectionListRepository @Inject constructor(
    private val networkApi: TeacherNetworkAPI,
    private val database: StudentDatabase,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {

    private val schoolId = sessionManagement.schoolId!!

    private val _sectionList = MutableLiveData<Response<List<SectionArray>>>()
    val sectionList: LiveData<Response<List<SectionArray>>> get() = _sectionList

     suspend fun getSectionList(classId: String) {
        _sectionList.postValue(Response.Loading())

        if (!NetworkUtils.isInternetAvailable(context)) {
            // The offline read takes no class id, so it returns whatever sections the DAO holds
            // from earlier saves; an empty list counts as no data.
            val sections = database.getStudentDao().getSection()
            if (sections.isNotEmpty()){
                _sectionList.postValue(Response.Success(sections))
            } else {
                _sectionList.postValue(Response.Error("No Internet Connection"))
            }
        } else{
            try {
                val result = networkApi.getSectionList(schoolId, classId)
                if (result.body() != null) {
                    // Saving happens first; if it throws, the catch below posts an Error and the
                    // downloaded list is never published.
                    database.getStudentDao().addSection(result.body()!!.section_array)
                    _sectionList.postValue(Response.Success(result.body()!!.section_array))
                } else {
                    _sectionList.postValue(Response.Error("Server Error"))
                }
            } catch (e: Exception) {
                // This branch also catches database failures, not only network ones.
                _sectionList.postValue(Response.Error(e.message.toString()))
            }
        }
    }

}
