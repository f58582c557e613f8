/*
 * Pairs an exam's name with its id. Both are set in the constructor and only read afterwards.
 */
package in.privimex.vbpsapp.model;

public class ExamList {
    private String exam_name, exam_id;

    public ExamList(String exam_name, String exam_id) {
        this.exam_name = exam_name;
        this.exam_id = exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_id() {
        return exam_id;
    }
}
