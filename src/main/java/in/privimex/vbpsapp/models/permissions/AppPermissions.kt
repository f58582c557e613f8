/*
 * Wraps a list of AppPermissionsArray entries in one immutable value.
 */
package `in`.privimex.vbpsapp.models.permissions

data class AppPermissions(
    val app_permissions_array: List<AppPermissionsArray>
)
