/*
 * Holds one nullable message string for a single admin notice entry.
 */
package `in`.privimex.vbpsapp.models.notice

data class ErpAdminNoticeArray(
    val msg: String?
)
