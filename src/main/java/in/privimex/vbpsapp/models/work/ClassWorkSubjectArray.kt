/*
 * Pairs a subject id with its name; either may be null.
 */
package `in`.privimex.vbpsapp.models.work

data class ClassWorkSubjectArray(
    val subject_id: String?,
    val subject_name: String?
)
