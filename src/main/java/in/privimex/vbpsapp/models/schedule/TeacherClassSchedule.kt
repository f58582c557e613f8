/*
 * Wraps a non-null list of ErpTeacherClassScheduleResult rows; fields inside each row may be null.
 */
package `in`.privimex.vbpsapp.models.schedule

data class TeacherClassSchedule(
        val erp_teacher_class_schedule_result: List<ErpTeacherClassScheduleResult>
)
