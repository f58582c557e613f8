/*
 * Wraps a non-null list of StaffArray entries, each an id and name pair.
 */
package `in`.privimex.vbpsapp.models.message

data class MessageStaffList(
    val staff_array: List<StaffArray>
)
