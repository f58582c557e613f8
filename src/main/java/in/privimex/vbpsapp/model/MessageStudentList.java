/*
 * Holds a student's id, roll and name as three strings fixed at construction and readable only
 * through getters. No parsing or checking happens here.
 */
package in.privimex.vbpsapp.model;

public class MessageStudentList {

    private String student_id;
    private String student_roll;
    private String student_name;

    public MessageStudentList(String student_id, String student_roll, String student_name) {
        this.student_id = student_id;
        this.student_roll = student_roll;
        this.student_name = student_name;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getStudent_roll() {
        return student_roll;
    }

    public String getStudent_name() {
        return student_name;
    }
}
