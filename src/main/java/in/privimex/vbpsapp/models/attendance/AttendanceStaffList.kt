/*
 * Wraps a non-null list of ErpStaffAttendanceDetailArray entries in a single property.
 */
package `in`.privimex.vbpsapp.models.attendance

data class AttendanceStaffList(
    val erp_staff_attendance_detail_array: List<ErpStaffAttendanceDetailArray>
)
