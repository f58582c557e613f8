/*
 * Wraps the download file entries in one list that is non-null, though each entry's fields may be
 * null.
 */
package `in`.privimex.vbpsapp.models.download

data class StudentDownload(
    val erp_download_center_array: List<ErpDownloadCenterArray>
)
