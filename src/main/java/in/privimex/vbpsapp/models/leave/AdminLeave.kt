/*
 * Groups staff leave applications as a list of AdminLeaveAppArray records.
 */
package `in`.privimex.vbpsapp.models.leave

data class AdminLeave(
    val admin_leave_app_array: List<AdminLeaveAppArray>
)
