/*
 * Holds one notice's id, title, content, date and read status as strings, and only notice_id is
 * non-null.
 */
package `in`.privimex.vbpsapp.models.notice

data class ErpNoticeArray(
    val notice_content: String?,
    val notice_date: String?,
    val notice_id: String,
    val notice_title: String?,
    val read_status: String?
)
