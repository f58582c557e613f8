/*
 * Posts the school id from the activity's session store as the only form field and passes the raw
 * string reply to the given listener; the value is read when Volley builds the body, not at
 * construction.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class GetExamDataStringRequest(
    url: String,
    private val activity: StudentUploadAnswerSheetActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[KEY_SCHOOL_ID] = activity.sessionManagement.schoolId!!
        return params
    }

    companion object {
        private const val KEY_SCHOOL_ID = "school_id"
    }
}
