/*
 * Groups the results of a leave approval as AdminLeaveApproveArray entries.
 */
package `in`.privimex.vbpsapp.models.leave

data class AdminLeaveApprove(
    val admin_leave_app_submit_array: List<AdminLeaveApproveArray>
)
