/*
 * Wraps a list of SectionArray rows under the field name section_array.
 */
package `in`.privimex.vbpsapp.models

data class SectionList(
    val section_array: List<SectionArray>
)
