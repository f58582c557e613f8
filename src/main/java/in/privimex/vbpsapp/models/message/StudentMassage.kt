/*
 * Wraps a non-null list of ErpMessageArray messages under the field name erp_message_array.
 */
package `in`.privimex.vbpsapp.models.message

data class StudentMassage(
    val erp_message_array: List<ErpMessageArray>
)
