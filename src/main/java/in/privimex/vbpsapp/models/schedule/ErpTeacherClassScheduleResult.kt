/*
 * Holds one scheduled class as six nullable strings, with start and end times kept as unparsed
 * text.
 */
package `in`.privimex.vbpsapp.models.schedule

data class ErpTeacherClassScheduleResult(
        val class_name: String?,
        val end_time: String?,
        val room_no: String?,
        val section_name: String?,
        val start_time: String?,
        val subject_name: String?
)
