/*
 * Holds a student's id, name, roll and image, all nullable strings, so the roll isn't stored as a
 * number.
 */
package `in`.privimex.vbpsapp.models.message

data class StudentArray(

    val student_id: String?,
    val student_name: String?,
    val student_roll: String?,
    val image: String?

)
