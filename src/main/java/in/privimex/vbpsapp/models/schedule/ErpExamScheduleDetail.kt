/*
 * One subject's exam slot: date, times, room and marks, each a nullable string.
 */
package `in`.privimex.vbpsapp.models.schedule

data class ErpExamScheduleDetail(
    val exam_date: String?,
    val exam_end_time: String?,
    val exam_full_marks: String?,
    val exam_pass_marks: String?,
    val exam_room: String?,
    val exam_start_time: String?,
    val exam_subject: String?
)
