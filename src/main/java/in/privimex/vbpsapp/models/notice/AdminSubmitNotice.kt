/*
 * Wraps the admin notice entries as one list of ErpAdminNoticeArray values.
 */
package `in`.privimex.vbpsapp.models.notice

data class AdminSubmitNotice(
    val erp_admin_notice_array: List<ErpAdminNoticeArray>
)
