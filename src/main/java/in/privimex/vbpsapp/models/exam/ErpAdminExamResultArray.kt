/*
 * Holds one student's name, grand total, percent, grade and result, all as nullable strings, so
 * numbers stay text.
 */
package `in`.privimex.vbpsapp.models.exam

data class ErpAdminExamResultArray(
    val exam_grade: String?,
    val exam_percent: String?,
    val exam_result: String?,
    val grand_total: String?,
    val student_name: String?
)
