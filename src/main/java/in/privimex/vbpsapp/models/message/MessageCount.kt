/*
 * Wraps a list of ErpMessageCountArray, so the type allows zero or several count entries, not just
 * one.
 */
package `in`.privimex.vbpsapp.models.message

data class MessageCount(
    val erp_message_count_array: List<ErpMessageCountArray>
)
