/*
 * Builds the POST body for the upload history lookup from five ids in the activity's session
 * store: school, student, session, class and section. The values are read only when Volley asks
 * for parameters, so they reflect the session at send time.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class GetUploadHistoryStringRequest(
    url: String,
    private val activity: StudentUploadAnswerSheetActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[KEY_SCHOOL_ID] = activity.sessionManagement.schoolId!!
        params[KEY_STUDENT_ID] = activity.sessionManagement.studentId!!
        params[KEY_SESSION_ID] = activity.sessionManagement.schoolSession!!
        params[KEY_CLASS_ID] = activity.sessionManagement.classId!!
        params[KEY_SECTION_ID] = activity.sessionManagement.sectionId!!
        return params
    }

    companion object {
        private const val KEY_SCHOOL_ID = "school_id"
        /**
         * This key has a capital I, unlike the other keys here; the submit request spells it the
         * same way.
         */
        private const val KEY_STUDENT_ID = "student_Id"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_SECTION_ID = "section_id"
    }
}
