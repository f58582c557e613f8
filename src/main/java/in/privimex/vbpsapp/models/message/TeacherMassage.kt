/*
 * Wraps ErpTeacherMessageArray entries under the same field name, erp_message_array, that
 * StudentMassage uses.
 */
package `in`.privimex.vbpsapp.models.message

data class TeacherMassage(
    val erp_message_array: List<ErpTeacherMessageArray>
)
