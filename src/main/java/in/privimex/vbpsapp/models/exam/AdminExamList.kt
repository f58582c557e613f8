/*
 * Wraps a non-null list of ErpExamArray entries, each an exam id with an optional name.
 */
package `in`.privimex.vbpsapp.models.exam

data class AdminExamList(
    val erp_exam_array: List<ErpExamArray>
)
