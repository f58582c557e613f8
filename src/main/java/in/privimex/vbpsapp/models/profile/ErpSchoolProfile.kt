/*
 * Groups six nullable school profile strings, so callers must handle any missing field.
 */
package `in`.privimex.vbpsapp.models.profile

data class ErpSchoolProfile(
    val school_address: String?,
    val school_email: String?,
    val school_logo: String?,
    val school_name: String?,
    val school_phone: String?,
    val school_reg_no: String?
)
