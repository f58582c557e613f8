/*
 * Wraps a non-null list of ErpTeacherAttendanceDetailArray entries in a single property.
 */
package `in`.privimex.vbpsapp.models.attendance

data class AttendanceStudentList(
    val erp_teacher_attendance_detail_array: List<ErpTeacherAttendanceDetailArray>
)
