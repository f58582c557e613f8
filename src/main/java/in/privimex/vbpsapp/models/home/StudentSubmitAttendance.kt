/*
 * Wraps the student attendance submission replies as one list of msg holders.
 */
package `in`.privimex.vbpsapp.models.home

data class StudentSubmitAttendance(
    val erp_submit_student_attendance_array: List<ErpSubmitStudentAttendanceArray>
)
