/*
 * Wraps a non-null list of upload history entries.
 */
package `in`.privimex.vbpsapp.models.upload

data class UploadHistory(
    val erp_upload_content_history_array: List<ErpUploadContentHistoryArray>
)
