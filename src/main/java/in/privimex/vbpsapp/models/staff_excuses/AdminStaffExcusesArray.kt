/*
 * Holds one staff excuse as seven nullable strings: name, reason, submission date, and address
 * split into address, city, state and pin.
 */
package `in`.privimex.vbpsapp.models.staff_excuses

data class AdminStaffExcusesArray(
        val address: String?,
        val city: String?,
        val pin: String?,
        val reason: String?,
        val staff_name: String?,
        val state: String?,
        val submitted_date: String?
)
