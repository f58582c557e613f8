/*
 * Wraps the chapter entries in one list that is non-null, though each entry's own fields may be
 * null.
 */
package `in`.privimex.vbpsapp.models.course

data class CourseChapter(
    val online_course_chapter_array: List<OnlineCourseChapterArray>
)
