/*
 * Wraps a non-null list of StudentArray entries, one per student with id, name, roll and image.
 */
package `in`.privimex.vbpsapp.models.message

data class MessageStudentList(
    val student_array: List<StudentArray>
)
