/*
 * Describes one scheduled exam by id, name and result_view, every field being nullable text.
 */
package `in`.privimex.vbpsapp.models.exam

data class ErpExamSchedule(
    val exam_id: String?,
    val exam_name: String?,
    val result_view: String?
)
