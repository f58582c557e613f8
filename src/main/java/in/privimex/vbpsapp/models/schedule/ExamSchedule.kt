/*
 * Wraps a non-null list of ErpExamScheduleDetail entries in one immutable value.
 */
package `in`.privimex.vbpsapp.models.schedule

data class ExamSchedule(
        val erp_exam_schedule_detail: List<ErpExamScheduleDetail>
)
