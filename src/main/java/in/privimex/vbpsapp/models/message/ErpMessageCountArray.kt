/*
 * Holds a nullable total message count, so readers must handle null before using it as a number.
 */
package `in`.privimex.vbpsapp.models.message

data class ErpMessageCountArray(
    val total_message_count: Int?
)
