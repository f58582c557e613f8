/*
 * Describes one birthday entry by class, name, photo and section, each a nullable string.
 */
package `in`.privimex.vbpsapp.models.home

data class ErpBirthday(
    val student_class: String?,
    val student_name: String?,
    val student_photo: String?,
    val student_section: String?
)
