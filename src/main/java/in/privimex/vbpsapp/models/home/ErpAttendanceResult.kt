/*
 * Pairs a nullable attendance date with a nullable status, both kept as plain strings.
 */
package `in`.privimex.vbpsapp.models.home

data class ErpAttendanceResult(
    val attendance_date: String?,
    val attendance_status: String?
)
