/*
 * Holds one list of ErpStudentAttendanceChart items and one of ErpStudentAttendanceResult items
 * together, compared by content.
 */
package `in`.privimex.vbpsapp.models.attendance

data class StudentAttendanceByMonth(
    val erp_attendance_chart: List<ErpStudentAttendanceChart>,
    val erp_attendance_result: List<ErpStudentAttendanceResult>
)
