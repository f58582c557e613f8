/*
 * Wraps a non-null, possibly empty list of ErpTeacherProfileArray detail records.
 */
package `in`.privimex.vbpsapp.models.profile

data class TeacherProfile(
    val erp_teacher_profile_array: List<ErpTeacherProfileArray>
)
