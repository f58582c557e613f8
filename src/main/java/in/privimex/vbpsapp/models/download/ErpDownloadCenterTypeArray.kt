/*
 * Holds a single nullable file type, so several types form the list in StudentDownloadType.
 */
package `in`.privimex.vbpsapp.models.download

data class ErpDownloadCenterTypeArray(
    val file_type: String?
)
