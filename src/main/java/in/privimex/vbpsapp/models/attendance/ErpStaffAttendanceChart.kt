/*
 * Holds four nullable integer counts: absent, half-day, holiday and present.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStaffAttendanceChart(
    val absent: Int?,
    val half_day: Int?,
    val holiday: Int?,
    val present: Int?
)
