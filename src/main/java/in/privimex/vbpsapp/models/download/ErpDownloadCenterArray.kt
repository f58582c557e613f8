/*
 * Describes one downloadable file by its date, path, title and type, each a nullable string.
 */
package `in`.privimex.vbpsapp.models.download

data class ErpDownloadCenterArray(
    val file_date: String?,
    val file_path: String?,
    val file_title: String?,
    val file_type: String?
)
