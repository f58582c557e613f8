/*
 * Pairs a staff type id with its display name, both nullable strings.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStaffTypeArray(
    val staff_type_id: String?,
    val staff_type_name: String?
)
