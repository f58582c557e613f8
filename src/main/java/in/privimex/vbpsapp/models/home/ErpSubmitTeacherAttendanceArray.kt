/*
 * Carries one nullable msg string returned for a teacher attendance submission.
 */
package `in`.privimex.vbpsapp.models.home

data class ErpSubmitTeacherAttendanceArray(
    val msg: String?
)
