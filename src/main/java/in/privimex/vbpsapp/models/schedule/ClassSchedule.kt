/*
 * Wraps a non-null list of class schedule entries.
 */
package `in`.privimex.vbpsapp.models.schedule

data class ClassSchedule(
    val erp_class_schedule_result: List<ErpClassScheduleResult>
)
