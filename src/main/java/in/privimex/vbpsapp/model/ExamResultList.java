/*
 * Adds nothing to ExamList; the constructor only forwards the name and id.
 */
package in.privimex.vbpsapp.model;

public class ExamResultList extends ExamList {

    public ExamResultList(String exam_name, String exam_id) {
        super(exam_name, exam_id);
    }
}
