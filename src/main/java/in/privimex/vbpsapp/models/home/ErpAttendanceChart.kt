/*
 * Holds four nullable Int counts for absent, holiday, leave and present, any of which may be null.
 */
package `in`.privimex.vbpsapp.models.home

data class ErpAttendanceChart(
    val absent: Int?,
    val holiday: Int?,
    val leave: Int?,
    val present: Int?
)
