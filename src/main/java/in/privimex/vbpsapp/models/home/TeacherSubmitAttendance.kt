/*
 * Wraps the list of ErpSubmitTeacherAttendanceArray entries in a single container.
 */
package `in`.privimex.vbpsapp.models.home

data class TeacherSubmitAttendance(
    val erp_submit_teacher_attendance_array: List<ErpSubmitTeacherAttendanceArray>
)
