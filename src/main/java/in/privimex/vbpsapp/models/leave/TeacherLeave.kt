/*
 * Groups a teacher's leave applications as a list of TeacherLeaveAppArray records.
 */
package `in`.privimex.vbpsapp.models.leave

data class TeacherLeave(
    val teacher_leave_app_array: List<TeacherLeaveAppArray>
)
