/*
 * Wraps a non-null list of TeacherClassWorkSubjectArray subject pairs.
 */
package `in`.privimex.vbpsapp.models.work

data class TeacherWorkSubject(
    val class_work_history_subject_array: List<TeacherClassWorkSubjectArray>
)
