/*
 * Pairs a non-null exam id with a nullable name, so only the name can be missing.
 */
package `in`.privimex.vbpsapp.models.exam

data class ErpExamArray(
    val exam_id: String,
    val exam_name: String?
)
