/*
 * Wraps a single list of ErpTeacherAttendanceSentArray items as one value, compared by its
 * contents.
 */
package `in`.privimex.vbpsapp.models.attendance

data class SubmitStudentAttendance(
    val erp_teacher_attendance_sent_array: List<ErpTeacherAttendanceSentArray>
)
