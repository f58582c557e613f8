/*
 * Wraps a single nullable string response value; callers must handle null.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpTeacherAttendanceSentArray(
    val attendance_response: String?
)
