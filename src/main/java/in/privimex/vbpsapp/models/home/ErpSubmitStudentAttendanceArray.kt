/*
 * Carries one nullable msg string returned for a student attendance submission.
 */
package `in`.privimex.vbpsapp.models.home

data class ErpSubmitStudentAttendanceArray(
    val msg: String?
)
