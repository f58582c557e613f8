/*
 * Wraps the topic entries in one list that is non-null, though each entry's own fields may be
 * null.
 */
package `in`.privimex.vbpsapp.models.course

data class CourseTopic(
    val online_course_topic_array: List<OnlineCourseTopicArray>
)
