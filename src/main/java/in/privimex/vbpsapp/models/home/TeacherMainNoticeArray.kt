/*
 * Holds one notice's title, message and status, each of them nullable.
 */
package `in`.privimex.vbpsapp.models.home

data class TeacherMainNoticeArray(
    val message: String?,
    val status: Int?,
    val title: String?
)
