/*
 * Submits a new notice for the current school through the admin API and reports the outcome
 * through submitNotice. submitNotice posts Loading and returns an "internet" error when offline.
 * Otherwise it sends the title, content, three visibility flags and publish date, with the fixed
 * source "mobile admin". A reply with a body yields Success holding its notice array, a missing
 * body yields "server", and any exception yields its message.
 */
package `in`.privimex.vbpsapp.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import `in`.privimex.vbpsapp.api.AdminNetworkAPI
import `in`.privimex.vbpsapp.models.notice.ErpAdminNoticeArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

class AdminSubmitNoticeRepository @Inject constructor(
    private val networkAPI: AdminNetworkAPI,
    sessionManagement: SessionManagement,
    @ApplicationContext private val context: Context
) {
    private val _submitNotice = MutableLiveData<Response<List<ErpAdminNoticeArray>>>()
    val submitNotice: LiveData<Response<List<ErpAdminNoticeArray>>> get() = _submitNotice
    private val schoolId: String = sessionManagement.schoolId!!

    suspend fun submitNotice(noticeTitle:String?,
                             noticeContent:String?,
                             visibleParent:String?,
                             visibleStudent:String?,
                             visibleStaff:String?,
                             publishDate:String?) {
        _submitNotice.postValue(Response.Loading())
        if(!NetworkUtils.isInternetAvailable(context)) {
            _submitNotice.postValue(Response.Error("internet"))
            return
        }
        try {
            // The parameters are forwarded as given, nulls included, with "mobile admin" fixed
            // between the visibility flags and the publish date in the call's argument order.
            val response = networkAPI.submitNotice(schoolId,
                noticeTitle,
                noticeContent,
                visibleParent,
                visibleStudent,
                visibleStaff,
                "mobile admin",
                publishDate)

            // Success depends only on the body being present; the status code itself is not read.
            if (response.body() != null) {
                _submitNotice.postValue(Response.Success(response.body()!!.erp_admin_notice_array))
            } else {
                _submitNotice.postValue(Response.Error("server"))
            }
        }catch (e: Exception) {
            _submitNotice.postValue(Response.Error(e.message.toString()))
        }
    }
}
