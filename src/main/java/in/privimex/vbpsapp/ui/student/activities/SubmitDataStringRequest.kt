/*
 * Posts the header record of an answer-sheet submission: school, class, section and student ids
 * from the activity's session store, plus the exam and subject ids the activity mapped from its
 * spinners. Its reply supplies the status and id that the image uploads depend on.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class SubmitDataStringRequest(
    url: String,
    private val activity: StudentUploadAnswerSheetActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[KEY_SCHOOL_ID] = activity.sessionManagement.schoolId!!
        params[KEY_CLASS_ID] = activity.sessionManagement.classId!!
        params[KEY_SECTION_ID] = activity.sessionManagement.sectionId!!
        // Read from the activity when Volley builds the body; empty until a spinner selection has
        // been mapped.
        params[KEY_SUBJECT_ID] = activity.strSubjectId
        params[KEY_STUDENT_ID] = activity.sessionManagement.studentId!!
        params[KEY_EXAM_ID] = activity.strExamId
        return params
    }

    companion object {
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_SECTION_ID = "section_id"
        private const val KEY_SUBJECT_ID = "subject_id"
        private const val KEY_STUDENT_ID = "student_Id"
        private const val KEY_EXAM_ID = "exam_id"
    }
}
