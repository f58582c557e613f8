/*
 * Wraps a non-null list of subject id and name pairs.
 */
package `in`.privimex.vbpsapp.models.work

data class StudentWorkSubject(
    val class_work_subject_array: List<ClassWorkSubjectArray>
)
