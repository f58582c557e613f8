/*
 * Holds one teacher's personal and contact details, each field nullable and possibly absent.
 */
package `in`.privimex.vbpsapp.models.profile

data class ErpTeacherProfileArray(
    val teacher_address: String?,
    val teacher_designation: String?,
    val teacher_dob: String?,
    val teacher_email: String?,
    val teacher_mobile: String?,
    val teacher_name: String?,
    val teacher_photo: String?
)
