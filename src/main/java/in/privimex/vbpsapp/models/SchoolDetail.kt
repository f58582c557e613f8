/*
 * Wraps a list of ErpSchoolDetail entries under the field erp_school_detail.
 */
package `in`.privimex.vbpsapp.models

data class SchoolDetail(
    val erp_school_detail: List<ErpSchoolDetail>
)
