/*
 * Holds one leave record: type name, from and to dates, admin remarks, status, request date and
 * day count. All seven are strings set in the constructor and read back through getters.
 */
package in.privimex.vbpsapp.model;

public class TeacherLeaveList {

    private String leave_type_name;
    private String leave_from;
    private String leave_to;
    private String admin_remarks;
    private String leave_status;
    private String leave_date;
    /**
     * leave_days is stored as text alongside leave_from and leave_to. Nothing here derives it from
     * those dates or checks that the values agree.
     */
    private String leave_days;

    public TeacherLeaveList(String leave_type_name, String leave_from, String leave_to, String admin_remarks, String leave_status, String leave_date, String leave_days) {
        this.leave_type_name = leave_type_name;
        this.leave_from = leave_from;
        this.leave_to = leave_to;
        this.admin_remarks = admin_remarks;
        this.leave_status = leave_status;
        this.leave_date = leave_date;
        this.leave_days = leave_days;
    }

    public String getLeave_type_name() {
        return leave_type_name;
    }

    public String getLeave_from() {
        return leave_from;
    }

    public String getLeave_to() {
        return leave_to;
    }

    public String getAdmin_remarks() {
        return admin_remarks;
    }

    public String getLeave_status() {
        return leave_status;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public String getLeave_days() {
        return leave_days;
    }
}
