/*
 * Pairs a nullable teacher id with a nullable teacher name and is not a Room entity.
 */
package `in`.privimex.vbpsapp.models

data class TeacherArray(
    val teacher_id: String?,
    val teacher_name: String?
)
