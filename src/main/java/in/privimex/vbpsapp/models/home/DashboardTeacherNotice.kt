/*
 * Holds the teacher notices as one non-nullable list of TeacherMainNoticeArray entries.
 */
package `in`.privimex.vbpsapp.models.home

data class DashboardTeacherNotice(
    val teacher_main_notice_array: List<TeacherMainNoticeArray>
)
