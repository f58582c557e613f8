/*
 * Pairs a staff id with a name; both are nullable strings, so either may be missing.
 */
package `in`.privimex.vbpsapp.models.message

data class StaffArray(

    val staff_id: String?,
    val staff_name: String?

)
