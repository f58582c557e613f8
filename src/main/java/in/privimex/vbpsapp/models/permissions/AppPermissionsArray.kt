/*
 * Holds two nullable strings, fees_visivility and result_visivility, so either may be absent.
 */
package `in`.privimex.vbpsapp.models.permissions

data class AppPermissionsArray(
    val fees_visivility: String?,
    val result_visivility: String?
)
