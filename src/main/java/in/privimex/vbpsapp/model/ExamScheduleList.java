/*
 * Holds seven strings for one scheduled paper (subject, date, start and end time, room, full marks
 * and pass marks), set once, with getters only.
 */
package in.privimex.vbpsapp.model;

public class ExamScheduleList {
    private String exam_subject, exam_date, exam_start_time, exam_end_time, exam_room, exam_full_marks, exam_pass_marks;

    /**
     * None of the date, times or marks is parsed. Nothing ensures the end time follows the start
     * or that pass marks stay within full marks, so both 40 of 100 and 400 of 100 are accepted.
     */
    public ExamScheduleList(String exam_subject, String exam_date, String exam_start_time, String exam_end_time, String exam_room, String exam_full_marks, String exam_pass_marks) {
        this.exam_subject = exam_subject;
        this.exam_date = exam_date;
        this.exam_start_time = exam_start_time;
        this.exam_end_time = exam_end_time;
        this.exam_room = exam_room;
        this.exam_full_marks = exam_full_marks;
        this.exam_pass_marks = exam_pass_marks;
    }

    public String getExam_subject() {
        return exam_subject;
    }

    public String getExam_date() {
        return exam_date;
    }

    public String getExam_start_time() {
        return exam_start_time;
    }

    public String getExam_end_time() {
        return exam_end_time;
    }

    public String getExam_room() {
        return exam_room;
    }

    public String getExam_full_marks() {
        return exam_full_marks;
    }

    public String getExam_pass_marks() {
        return exam_pass_marks;
    }
}
