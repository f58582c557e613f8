/*
 * Wraps a single list of ErpStaffArray items as one value, compared by its contents.
 */
package `in`.privimex.vbpsapp.models.attendance

data class StaffList(
    val erp_staff_array: List<ErpStaffArray>
)
