/*
 * Pairs a nullable subject id with a nullable subject name and is not a Room entity.
 */
package `in`.privimex.vbpsapp.models

data class SubjectArray(
    val subject_id: String?,
    val subject_name: String?
)
