/*
 * A one-method callback that receives the id of the album to delete.
 */
package `in`.privimex.vbpsapp.utils

interface AlbumMoreOnClickListener {
    fun deleteAlbum(albumId: String)
}
