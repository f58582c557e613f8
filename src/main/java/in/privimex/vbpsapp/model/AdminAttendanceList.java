/*
 * Pairs two strings, a name and an attendance value, fixed at construction and read back through
 * getters; neither is checked or parsed.
 */
package in.privimex.vbpsapp.model;

public class AdminAttendanceList {
    private String stu_name, attendance;

    public AdminAttendanceList(String stu_name, String attendance) {
        this.stu_name = stu_name;
        this.attendance = attendance;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getAttendance() {
        return attendance;
    }
}
