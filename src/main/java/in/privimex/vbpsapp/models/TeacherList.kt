/*
 * Wraps a list of TeacherArray entries under the field name teacher_array.
 */
package `in`.privimex.vbpsapp.models

data class TeacherList(
    val teacher_array: List<TeacherArray>
)
