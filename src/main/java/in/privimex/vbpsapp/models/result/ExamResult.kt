/*
 * Pairs per-subject result rows with final summary rows; both lists are non-null.
 */
package `in`.privimex.vbpsapp.models.result

data class ExamResult(
    val erp_exam_result_detail_array: List<ErpExamResultDetailArray>,
    val erp_result_final_array: List<ErpResultFinalArray>
)
