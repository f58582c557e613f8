/*
 * Holds seven strings for one subject's exam result (subject, subject type, full marks, pass
 * marks, obtained marks, attendance and result), set by the constructor and read through getters.
 */
package in.privimex.vbpsapp.model;

public class ExamResultDetailList {
    private String exam_subject, exam_subject_type, exam_full_marks, exam_pass_marks, exam_obtain_marks, exam_attendance, exam_result;

    /**
     * Marks stay strings, and the result is stored rather than computed, so nothing here compares
     * obtained marks with pass marks. A caller comparing them must parse first, because string
     * order ranks "9" above "10".
     */
    public ExamResultDetailList(String exam_subject, String exam_subject_type, String exam_full_marks, String exam_pass_marks, String exam_obtain_marks, String exam_attendance, String exam_result) {
        this.exam_subject = exam_subject;
        this.exam_subject_type = exam_subject_type;
        this.exam_full_marks = exam_full_marks;
        this.exam_pass_marks = exam_pass_marks;
        this.exam_obtain_marks = exam_obtain_marks;
        this.exam_attendance = exam_attendance;
        this.exam_result = exam_result;
    }

    public String getExam_subject() {
        return exam_subject;
    }

    public String getExam_subject_type() {
        return exam_subject_type;
    }

    public String getExam_full_marks() {
        return exam_full_marks;
    }

    public String getExam_pass_marks() {
        return exam_pass_marks;
    }

    public String getExam_obtain_marks() {
        return exam_obtain_marks;
    }

    public String getExam_attendance() {
        return exam_attendance;
    }

    public String getExam_result() {
        return exam_result;
    }
}
