/*
 * Wraps a list of SubjectArray entries under the field name subject_array.
 */
package `in`.privimex.vbpsapp.models

data class SubjectList(
    val subject_array: List<SubjectArray>
)
