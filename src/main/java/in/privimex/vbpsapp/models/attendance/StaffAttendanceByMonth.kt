/*
 * Holds one list of ErpStaffAttendanceChart items and one of ErpStaffAttendanceResult items
 * together, compared by content.
 */
package `in`.privimex.vbpsapp.models.attendance

data class StaffAttendanceByMonth(
    val erp_attendance_chart: List<ErpStaffAttendanceChart>,
    val erp_attendance_result: List<ErpStaffAttendanceResult>
)
