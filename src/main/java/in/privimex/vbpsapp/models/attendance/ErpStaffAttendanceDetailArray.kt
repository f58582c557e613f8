/*
 * Pairs a nullable integer attendance status with a staff id and name.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStaffAttendanceDetailArray(
    val attendance_status: Int?,
    val staff_id: String?,
    val staff_name: String?
)
