/*
 * Immutable record pairing an image string with a date string, neither of which may be null.
 */
package `in`.privimex.vbpsapp.models.answer_sheet

data class AnswerSheetContentList(
    val image: String,
    val date: String
)
