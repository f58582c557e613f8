/*
 * Links a subject name to a class and section; all three are nullable.
 */
package `in`.privimex.vbpsapp.models.profile

data class ErpTeacherSubjectsArray(
    val class_name: String?,
    val section_name: String?,
    val subject_name: String?
)
