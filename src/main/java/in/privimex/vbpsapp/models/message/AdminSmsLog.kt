/*
 * Wraps a non-null list of ErpAdminSmsLogArray entries; the list itself can't be null, but each
 * entry's fields can.
 */
package `in`.privimex.vbpsapp.models.message

data class AdminSmsLog(
    val erp_admin_sms_log_array: List<ErpAdminSmsLogArray>
)
