/*
 * Holds one message as three nullable strings; the date stays text rather than a parsed date type.
 */
package `in`.privimex.vbpsapp.models.message

data class ErpMessageArray(
    val message: String?,
    val message_date: String?,
    val message_title: String?
)
