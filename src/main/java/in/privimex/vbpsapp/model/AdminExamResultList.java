/*
 * Holds five strings for one student's exam outcome (student, grand total, percent, result and
 * grade), set by the constructor and read through getters, with no setters.
 */
package in.privimex.vbpsapp.model;

public class AdminExamResultList {
    private String exam_student, exam_grand_total, exam_percent, exam_result, exam_grade;

    /**
     * Total and percent stay strings, and nothing here parses them or checks that they agree, so
     * any arithmetic needs parsing and error handling by the caller.
     */
    public AdminExamResultList(String exam_student, String exam_grand_total, String exam_percent, String exam_result, String exam_grade) {
        this.exam_student = exam_student;
        this.exam_grand_total = exam_grand_total;
        this.exam_percent = exam_percent;
        this.exam_result = exam_result;
        this.exam_grade = exam_grade;
    }

    public String getExam_student() {
        return exam_student;
    }

    public String getExam_grand_total() {
        return exam_grand_total;
    }

    public String getExam_percent() {
        return exam_percent;
    }

    public String getExam_result() {
        return exam_result;
    }

    public String getExam_grade() {
        return exam_grade;
    }
}
