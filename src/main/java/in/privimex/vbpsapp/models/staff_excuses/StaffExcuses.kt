/*
 * Wraps a non-null list of AdminStaffExcusesArray records; fields inside each record may be null.
 */
package `in`.privimex.vbpsapp.models.staff_excuses

data class StaffExcuses(
        val admin_staff_excuses_array: List<AdminStaffExcusesArray>
)
