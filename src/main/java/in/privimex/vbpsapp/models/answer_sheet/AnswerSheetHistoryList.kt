/*
 * Immutable record of five non-null strings; images is a single String, not a list.
 */
package `in`.privimex.vbpsapp.models.answer_sheet

data class AnswerSheetHistoryList(
    val image_id: String,
    val exam: String,
    val subject: String,
    val images: String,
    val date: String
)
