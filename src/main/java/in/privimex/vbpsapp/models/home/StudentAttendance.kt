/*
 * Groups the chart counts and the per-date results as two separate non-nullable lists.
 */
package `in`.privimex.vbpsapp.models.home

data class StudentAttendance(
    val erp_attendance_chart: List<ErpAttendanceChart>,
    val erp_attendance_result: List<ErpAttendanceResult>
)
