/*
 * Holds five strings for one student's answer sheet (image id, student name, father's name, exam
 * and date), set once, with getters only.
 */
package in.privimex.vbpsapp.model;

public class AnswerSheetStudentList {
    private String image_id, name, father, exam, date;

    /**
     * Values are not validated, so null or empty strings are stored as passed.
     */
    public AnswerSheetStudentList(String image_id, String name, String father, String exam, String date) {
        this.image_id = image_id;
        this.name = name;
        this.father = father;
        this.exam = exam;
        this.date = date;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getName() {
        return name;
    }

    public String getFather() {
        return father;
    }

    public String getExam() {
        return exam;
    }

    public String getDate() {
        return date;
    }
}
