/*
 * Has the same three nullable fields as ErpMessageArray, kept as a separate type for
 * TeacherMassage.
 */
package `in`.privimex.vbpsapp.models.message

data class ErpTeacherMessageArray(
    val message: String?,
    val message_date: String?,
    val message_title: String?
)
