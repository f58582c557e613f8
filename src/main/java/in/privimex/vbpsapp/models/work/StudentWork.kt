/*
 * Wraps a non-null list of ClassWorkArray entries.
 */
package `in`.privimex.vbpsapp.models.work

data class StudentWork(
    val class_work_array: List<ClassWorkArray>
)
