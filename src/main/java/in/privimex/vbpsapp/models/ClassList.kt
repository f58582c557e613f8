/*
 * Wraps a list of ClassArray rows under the field name class_array.
 */
package `in`.privimex.vbpsapp.models

data class ClassList(
    val class_array: List<ClassArray>
)
