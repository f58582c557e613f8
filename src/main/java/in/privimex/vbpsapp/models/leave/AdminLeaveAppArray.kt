/*
 * Holds one staff leave application. Every field is a nullable String, so callers must parse the
 * dates and day count themselves.
 */
package `in`.privimex.vbpsapp.models.leave

data class AdminLeaveAppArray(
    val leave_date: String?,
    val leave_days: String?,
    val leave_from: String?,
    val leave_id: String?,
    val leave_reason: String?,
    val leave_staff_name: String?,
    val leave_status: String?,
    val leave_to: String?,
    val leave_type_name: String?
)
