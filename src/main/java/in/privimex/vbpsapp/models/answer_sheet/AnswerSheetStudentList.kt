/*
 * Immutable record of five non-null strings; image_id sits beside the name, father, exam and date
 * text.
 */
package `in`.privimex.vbpsapp.models.answer_sheet

data class AnswerSheetStudentList(
    val image_id: String,
    val name: String,
    val father: String,
    val exam: String,
    val date: String
)
