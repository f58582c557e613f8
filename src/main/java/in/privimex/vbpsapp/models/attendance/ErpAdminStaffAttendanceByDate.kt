/*
 * Pairs a nullable attendance status with a nullable staff name; either may be absent.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpAdminStaffAttendanceByDate(
    val attendance_status: String?,
    val staff_name: String?
)
