/*
 * Wraps a list of album results as the single field of one data class.
 */
package `in`.privimex.vbpsapp.models.media

data class Album(
        val erp_album_result: List<ErpAlbumResult>
)
