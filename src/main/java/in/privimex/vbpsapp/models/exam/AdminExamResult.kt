/*
 * Wraps a non-null list of ErpAdminExamResultArray rows, each holding one student's totals and
 * grade.
 */
package `in`.privimex.vbpsapp.models.exam

data class AdminExamResult(
    val erp_admin_exam_result_array: List<ErpAdminExamResultArray>
)
