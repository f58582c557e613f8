/*
 * Holds one log entry whose date, message and title may each be null, with the date kept as plain
 * text.
 */
package `in`.privimex.vbpsapp.models.message

data class ErpAdminSmsLogArray(
    val sms_log_date: String?,
    val sms_log_msg: String?,
    val sms_log_title: String?
)
