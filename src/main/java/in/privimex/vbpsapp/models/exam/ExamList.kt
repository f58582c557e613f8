package `in`.privimex.vbpsapp.models.exam

/**
 * The schedule list may hold null elements, so every element must be null-checked before reading
 * its fields.
 */
data class ExamList(
    val erp_exam_schedule: List<ErpExamSchedule?>
)
