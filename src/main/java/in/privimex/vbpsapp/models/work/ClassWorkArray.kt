/*
 * One class work entry with image name, date and subject name; implements java.io.Serializable.
 */
package `in`.privimex.vbpsapp.models.work

data class ClassWorkArray(
    val class_work_image_name: String?,
    val date: String?,
    val subject_name: String?
) : java.io.Serializable
