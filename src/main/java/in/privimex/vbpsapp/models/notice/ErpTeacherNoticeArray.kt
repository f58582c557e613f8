/*
 * Has the same five fields as ErpNoticeArray but is a separate type, so the two do not compare
 * equal.
 */
package `in`.privimex.vbpsapp.models.notice

data class ErpTeacherNoticeArray(
    val notice_content: String?,
    val notice_date: String?,
    val notice_id: String,
    val notice_title: String?,
    val read_status: String?
)
