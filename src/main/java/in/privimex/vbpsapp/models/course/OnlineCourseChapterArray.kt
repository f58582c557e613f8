/*
 * Holds one chapter's id and name; both are nullable, and as a data class two entries are equal
 * when both fields match.
 */
package `in`.privimex.vbpsapp.models.course

data class OnlineCourseChapterArray(
    val chapter_id: String?,
    val chapter_name: String?
)
