/*
 * Carries one nullable sms_status string for each SmsPermission list entry.
 */
package `in`.privimex.vbpsapp.models.permissions

data class SmsStatusArray(
    val sms_status: String?
)
