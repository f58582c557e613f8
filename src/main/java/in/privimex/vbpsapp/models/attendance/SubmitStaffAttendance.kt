/*
 * Wraps a single list of ErpStaffAttendanceSentArray items as one value, compared by its contents.
 */
package `in`.privimex.vbpsapp.models.attendance

data class SubmitStaffAttendance(
    val erp_staff_attendance_sent_array: List<ErpStaffAttendanceSentArray>
)
