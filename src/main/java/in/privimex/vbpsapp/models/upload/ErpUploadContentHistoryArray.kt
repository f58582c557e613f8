/*
 * Holds one upload history entry; every field is nullable text.
 */
package `in`.privimex.vbpsapp.models.upload

data class ErpUploadContentHistoryArray(
    val `class`: String?,
    val file_date: String?,
    val file_title: String?,
    val file_type: String?
)
