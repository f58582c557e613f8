/*
 * Groups ErpTeacherNoticeArray entries into one list under the erp_teacher_notice_array field.
 */
package `in`.privimex.vbpsapp.models.notice

data class TeacherNotice(
    val erp_teacher_notice_array: List<ErpTeacherNoticeArray>
)
