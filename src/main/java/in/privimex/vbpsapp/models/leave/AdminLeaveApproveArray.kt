/*
 * Holds one nullable msg string for each entry of an AdminLeaveApprove list.
 */
package `in`.privimex.vbpsapp.models.leave

data class AdminLeaveApproveArray(
    val msg: String?
)
