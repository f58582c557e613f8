/*
 * Holds one subject's exam row; marks, attendance and result are nullable strings, not numbers.
 */
package `in`.privimex.vbpsapp.models.result

data class ErpExamResultDetailArray(
    val exam_attendance: String?,
    val exam_full_marks: String?,
    val exam_obtain_marks: String?,
    val exam_pass_marks: String?,
    val exam_subject: String?,
    val exam_subject_type: String?,
    val subject_result: String?
)
