/*
 * Holds one student row: roll, name, id and attendance status, all strings set in the constructor
 * and exposed through getters only.
 */
package in.privimex.vbpsapp.model;

public class StudentList {

    private String student_roll;
    private String student_name;
    private String student_id;
    private String attendance_status;

    /**
     * The argument order is roll, name, id, status, which differs from the id-first order of
     * MessageStudentList. Since every parameter is a String, swapped arguments still compile.
     */
    public StudentList(String student_roll, String student_name, String student_id, String attendance_status) {
        this.student_roll = student_roll;
        this.student_name = student_name;
        this.student_id = student_id;
        this.attendance_status = attendance_status;
    }

    public String getStudent_roll() {
        return student_roll;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getAttendance_status() {
        return attendance_status;
    }
}
