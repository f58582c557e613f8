/*
 * Holds the student notices as one non-nullable list of StudentMainNoticeArray entries.
 */
package `in`.privimex.vbpsapp.models.home

data class DashboardStudentNotice(
    val student_main_notice_array: List<StudentMainNoticeArray>
)
