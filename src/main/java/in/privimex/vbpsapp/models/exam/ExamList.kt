/*
 * Wraps a non-null list of ErpExamSchedule entries, which the type allows to be empty.
 */
package `in`.privimex.vbpsapp.models.exam

data class ExamList(
    val erp_exam_schedule: List<ErpExamSchedule>
)
