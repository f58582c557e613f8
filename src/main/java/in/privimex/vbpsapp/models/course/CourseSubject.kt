/*
 * Wraps the subject entries in one list that is non-null, though each entry's own fields may be
 * null.
 */
package `in`.privimex.vbpsapp.models.course

data class CourseSubject(
    val online_course_subject_array: List<OnlineCourseSubjectArray>
)
