/*
 * Holds nine strings for one leave record: staff, leave type, from and to dates, reason, status,
 * record date, day count and id. All nine are set once in the constructor and read back through
 * getters, and none is parsed or validated.
 */
package in.privimex.vbpsapp.model;

public class AdminLeaveList {
    private String leave_staff_name, leave_type_name, leave_from, leave_to, leave_reason, leave_status, leave_date, leave_days, leave_id;

    /**
     * Parameter order matters because all nine are strings. Swapping two arguments at a call site,
     * for example passing leave_to before leave_from, still compiles and silently puts values in
     * the wrong fields.
     */
    public AdminLeaveList(String leave_staff_name, String leave_type_name, String leave_from, String leave_to, String leave_reason, String leave_status, String leave_date, String leave_days, String leave_id) {
        this.leave_staff_name = leave_staff_name;
        this.leave_type_name = leave_type_name;
        this.leave_from = leave_from;
        this.leave_to = leave_to;
        this.leave_reason = leave_reason;
        this.leave_status = leave_status;
        this.leave_date = leave_date;
        this.leave_days = leave_days;
        this.leave_id = leave_id;
    }

    public String getLeave_staff_name() {
        return leave_staff_name;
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

    public String getLeave_reason() {
        return leave_reason;
    }

    public String getLeave_status() {
        return leave_status;
    }

    public String getLeave_date() {
        return leave_date;
    }

    /**
     * The day count is a stored string and is not derived from leave_from and leave_to, so the two
     * can disagree.
     */
    public String getLeave_days() {
        return leave_days;
    }

    public String getLeave_id() {
        return leave_id;
    }
}
