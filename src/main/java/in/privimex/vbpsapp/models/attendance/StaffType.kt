/*
 * Wraps a single list of ErpStaffTypeArray items as one value, compared by its contents.
 */
package `in`.privimex.vbpsapp.models.attendance

data class StaffType(
    val erp_staff_type_array: List<ErpStaffTypeArray>
)
