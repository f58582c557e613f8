/*
 * Wraps a non-null, possibly empty list of ErpSchoolProfile entries.
 */
package `in`.privimex.vbpsapp.models.profile

data class SchoolProfile(
    val erp_school_profile: List<ErpSchoolProfile>
)
