/*
 * Holds three strings for one SMS log entry (date, title and message), fixed at construction, with
 * getters only.
 */
package in.privimex.vbpsapp.model;

public class AdminSmsLogList {
    private String sms_log_date, sms_log_title, sms_log_msg;

    /**
     * Arguments go in date, title, message order; since all three are strings, the compiler does
     * not catch a swap.
     */
    public AdminSmsLogList(String sms_log_date, String sms_log_title, String sms_log_msg) {
        this.sms_log_date = sms_log_date;
        this.sms_log_title = sms_log_title;
        this.sms_log_msg = sms_log_msg;
    }

    public String getSms_log_date() {
        return sms_log_date;
    }

    public String getSms_log_title() {
        return sms_log_title;
    }

    public String getSms_log_msg() {
        return sms_log_msg;
    }
}
