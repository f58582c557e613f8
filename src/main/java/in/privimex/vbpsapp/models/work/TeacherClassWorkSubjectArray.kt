/*
 * Same fields as ClassWorkSubjectArray, but a separate type, so data-class equality never matches
 * across the two.
 */
package `in`.privimex.vbpsapp.models.work

data class TeacherClassWorkSubjectArray(
    val subject_id: String?,
    val subject_name: String?
)
