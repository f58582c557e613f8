/*
 * Groups ErpNoticeArray entries into one list under the erp_notice_array field.
 */
package `in`.privimex.vbpsapp.models.notice

data class StudentNotice(
    val erp_notice_array: List<ErpNoticeArray>
)
