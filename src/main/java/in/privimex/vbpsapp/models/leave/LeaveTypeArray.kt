/*
 * Pairs a leave type id with its name, both nullable strings.
 */
package `in`.privimex.vbpsapp.models.leave

data class LeaveTypeArray(
    val leave_type_id: String?,
    val leave_type_name: String?
)
