/*
 * Wraps a list that cannot be null, unlike the nullable fields in the other models here.
 */
package `in`.privimex.vbpsapp.models.attendance

data class StaffAttendanceByDate(
    val erp_admin_staff_attendance_by_date: List<ErpAdminStaffAttendanceByDate>
)
