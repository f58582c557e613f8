/*
 * Holds one subject's id and name; both are nullable, and as a data class two entries are equal
 * when both fields match.
 */
package `in`.privimex.vbpsapp.models.course

data class OnlineCourseSubjectArray(
    val subject_id: String?,
    val subject_name: String?
)
