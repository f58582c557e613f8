/*
 * Holds one student notice with a nullable message, title and Int status.
 */
package `in`.privimex.vbpsapp.models.home

data class StudentMainNoticeArray(
    val message: String?,
    val status: Int?,
    val title: String?
)
