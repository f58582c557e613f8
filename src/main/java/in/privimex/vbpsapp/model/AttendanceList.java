/*
 * Holds one attendance record as two strings, a date and its attendance value, which are set once
 * and read through getters.
 */
package in.privimex.vbpsapp.model;

public class AttendanceList {
    private String date, attendance;

    public AttendanceList(String date, String attendance) {
        this.date = date;
        this.attendance = attendance;
    }

    public String getDate() {
        return date;
    }

    public String getAttendance() {
        return attendance;
    }
}
