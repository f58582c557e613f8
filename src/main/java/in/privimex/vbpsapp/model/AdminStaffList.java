/*
 * Holds a staff member's name, id and attendance status as three strings, set by the constructor
 * and read through getters.
 */
package in.privimex.vbpsapp.model;

public class AdminStaffList {
    private String staff_name, staff_id, attendance_status;

    /**
     * The name comes before the id, and the id is a string that is never parsed here, so a swapped
     * pair compiles unnoticed.
     */
    public AdminStaffList(String staff_name, String staff_id, String attendance_status) {
        this.staff_name = staff_name;
        this.staff_id = staff_id;
        this.attendance_status = attendance_status;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public String getAttendance_status() {
        return attendance_status;
    }
}
