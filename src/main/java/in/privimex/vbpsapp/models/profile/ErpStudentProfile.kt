/*
 * Holds one student's profile as a flat, immutable record of personal, family, guardian, bank and
 * enrolment details. Every field is a nullable String, so dates, IDs and phone numbers stay as
 * text, and any of them may be absent.
 */
package `in`.privimex.vbpsapp.models.profile

/**
 * Being a data class, equality, hashCode, toString and copy cover every field, so two profiles are
 * equal only when all values match.
 */
data class ErpStudentProfile(
    val admission_date: String?,
    val admission_no: String?,
    val bank_ac: String?,
    val bank_ifsc: String?,
    val bank_name: String?,
    val current_address: String?,
    val father_name: String?,
    val father_occupation: String?,
    val father_phone: String?,
    val guardian_address: String?,
    val guardian_email: String?,
    val guardian_name: String?,
    val guardian_occupation: String?,
    val guardian_phone: String?,
    val guardian_relation: String?,
    val local_id: String?,
    val mother_name: String?,
    val mother_occupation: String?,
    val mother_phone: String?,
    val national_id: String?,
    val permanent_address: String?,
    val previous_school: String?,
    val roll_no: String?,
    val student_cast: String?,
    val student_category: String?,
    val student_class: String?,
    val student_dob: String?,
    val student_email: String?,
    val student_name: String?,
    val student_phone: String?,
    val student_photo: String?,
    val student_religion: String?,
    val student_rte: String?,
    val student_section: String?
)
