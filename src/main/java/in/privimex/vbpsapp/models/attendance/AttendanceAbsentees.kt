/*
 * Wraps a non-null list of ErpAbsenteesCountArray entries in a single property.
 */
package `in`.privimex.vbpsapp.models.attendance

data class AttendanceAbsentees(
    val erp_absentees_count_array: List<ErpAbsenteesCountArray>
)
