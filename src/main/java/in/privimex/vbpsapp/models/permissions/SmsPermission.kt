/*
 * Wraps a non-null list of SmsStatusArray entries, which may be empty.
 */
package `in`.privimex.vbpsapp.models.permissions

data class SmsPermission(
    val sms_status_array: List<SmsStatusArray>
)
