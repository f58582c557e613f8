/*
 * Holds seven strings for one submitted excuse: the staff name, reason and submission date, plus
 * an address split into address line, city, state and pin.
 */
package in.privimex.vbpsapp.model;

public class AdminExcusesList {
    private String staff_name, reason, submitted_date, address, city, state, pin;

    /**
     * Every value, including the date and pin, is kept exactly as passed, with no format, length
     * or null check, and there are no setters.
     */
    public AdminExcusesList(String staff_name, String reason, String submitted_date, String address, String city, String state, String pin) {
        this.staff_name = staff_name;
        this.reason = reason;
        this.submitted_date = submitted_date;
        this.address = address;
        this.city = city;
        this.state = state;
        this.pin = pin;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getReason() {
        return reason;
    }

    public String getSubmitted_date() {
        return submitted_date;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPin() {
        return pin;
    }
}
