/*
 * Holds four nullable integer counts: absent, holiday, leave and present.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStudentAttendanceChart(
    val absent: Int?,
    val holiday: Int?,
    val leave: Int?,
    val present: Int?
)
