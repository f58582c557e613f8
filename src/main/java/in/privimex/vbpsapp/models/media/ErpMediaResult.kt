/*
 * Describes one media item, where media_id is the only non-null field and the other ten may be
 * null.
 */
package `in`.privimex.vbpsapp.models.media

data class ErpMediaResult(
        val dir_path: String?,
        val file_size: String?,
        val file_type: String?,
        val img_name: String?,
        val media_id: String,
        val programe_photo_id: String?,
        val thumb_name: String?,
        val thumb_path: String?,
        val vid_id: String?,
        val vid_title: String?,
        val vid_url: String?
) : java.io.Serializable
