/*
 * Holds one nullable count, stored as a String rather than a number.
 */
package `in`.privimex.vbpsapp.models.attendance

data class ErpAbsenteesCountArray(
    val count: String?
)
