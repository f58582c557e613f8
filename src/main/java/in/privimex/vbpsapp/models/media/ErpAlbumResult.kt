/*
 * Describes one album, where album_id is the only non-null field and the other four may be null.
 */
package `in`.privimex.vbpsapp.models.media

data class ErpAlbumResult(
        val album_content: String?,
        val album_date_time: String?,
        val album_id: String,
        val album_image_path: String?,
        val album_title: String?
)
