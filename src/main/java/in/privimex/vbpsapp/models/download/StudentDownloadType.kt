/*
 * Wraps the download file type entries in one list that is non-null, though each entry's type may
 * be null.
 */
package `in`.privimex.vbpsapp.models.download

data class StudentDownloadType(
    val erp_download_center_type_array: List<ErpDownloadCenterTypeArray>
)
