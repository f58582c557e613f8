/*
 * Unlike AdminLeaveAppArray, this has admin_remarks but no leave_id, leave_reason or
 * leave_staff_name. All fields are nullable.
 */
package `in`.privimex.vbpsapp.models.leave

data class TeacherLeaveAppArray(
    val admin_remarks: String?,
    val leave_date: String?,
    val leave_days: String?,
    val leave_from: String?,
    val leave_status: String?,
    val leave_to: String?,
    val leave_type_name: String?
)
