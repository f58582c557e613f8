/*
 * Holds one attendance date and its status, both as nullable strings.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStaffAttendanceResult(
    val attendance_date: String?,
    val attendance_status: String?
)
