/*
 * Pairs a nullable staff id with a nullable staff name, both kept as strings.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpStaffArray(
    val staff_id: String?,
    val staff_name: String?
)
