/*
 * Holds overall totals, percentage, grade and result, each as a nullable string.
 */
package `in`.privimex.vbpsapp.models.result

data class ErpResultFinalArray(
    val final_grade: String?,
    val final_obtain_marks: String?,
    val final_percentage: String?,
    val final_result: String?,
    val final_total_marks: String?
)
