/*
 * Wraps a non-null, possibly empty list of ErpStudentProfile entries.
 */
package `in`.privimex.vbpsapp.models.profile

data class StudentProfile(
    val erp_student_profile: List<ErpStudentProfile>
)
