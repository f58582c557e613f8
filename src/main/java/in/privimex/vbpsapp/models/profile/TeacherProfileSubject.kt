/*
 * Wraps a non-null, possibly empty list of class, section and subject pairings.
 */
package `in`.privimex.vbpsapp.models.profile

data class TeacherProfileSubject(
    val erp_teacher_subjects_array: List<ErpTeacherSubjectsArray>
)
