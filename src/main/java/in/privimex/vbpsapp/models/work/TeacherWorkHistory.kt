/*
 * Wraps a non-null list of class work history entries.
 */
package `in`.privimex.vbpsapp.models.work

data class TeacherWorkHistory(
    val class_work_history_array: List<ClassWorkHistoryArray>
)
