/*
 * Pairs a nullable attendance status with a nullable student name; either may be absent.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpAdminAttendanceByDate(
    val attendance_status: String?,
    val student_name: String?
)
