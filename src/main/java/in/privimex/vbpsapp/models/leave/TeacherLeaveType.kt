/*
 * Holds a list of leave types as the single field of one data class.
 */
package `in`.privimex.vbpsapp.models.leave

data class TeacherLeaveType(
        val leave_type_array: List<LeaveTypeArray>
)
