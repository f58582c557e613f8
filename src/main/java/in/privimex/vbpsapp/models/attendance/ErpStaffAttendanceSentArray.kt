/*
 * Wraps a single nullable string response value; callers must handle null.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStaffAttendanceSentArray(
    val attendance_response: String?
)
