/*
 * Wraps a single list of ErpAdminAttendanceByDate items as one value, compared by its contents.
 */
package `in`.privimex.vbpsapp.models.attendance

data class StudentAttendanceByDate(
    val erp_admin_attendance_by_date: List<ErpAdminAttendanceByDate>
)
