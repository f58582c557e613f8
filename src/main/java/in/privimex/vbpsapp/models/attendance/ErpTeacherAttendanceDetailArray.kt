/*
 * Pairs a nullable integer attendance status with a student's id, name and roll.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpTeacherAttendanceDetailArray(
    val attendance_status: Int?,
    val student_id: String?,
    val student_name: String?,
    val student_roll: String?
)
