/*
 * One class slot: subject, room, start and end times as nullable strings.
 */
package `in`.privimex.vbpsapp.models.schedule

data class ErpClassScheduleResult(
    val end_time: String?,
    val room_no: String?,
    val start_time: String?,
    val subject_name: String?
)
