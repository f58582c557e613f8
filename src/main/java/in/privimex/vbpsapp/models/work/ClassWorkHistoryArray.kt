/*
 * One class work history entry with section, image name, content type and date, all nullable.
 */
package `in`.privimex.vbpsapp.models.work

data class ClassWorkHistoryArray(
    val class_section: String?,
    val class_work_image_name: String?,
    val content_type: String?,
    val date: String?
)
