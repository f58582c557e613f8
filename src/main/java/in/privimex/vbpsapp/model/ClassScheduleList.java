/*
 * Holds four strings for one timetable slot (subject, start time, end time and room number), set
 * once, with getters only.
 */
package in.privimex.vbpsapp.model;

public class ClassScheduleList {
    private String subject, start_time, end_time, room_no;

    /**
     * Times and the room number are not parsed, so nothing enforces that start comes before end.
     */
    public ClassScheduleList(String subject, String start_time, String end_time, String room_no) {
        this.subject = subject;
        this.start_time = start_time;
        this.end_time = end_time;
        this.room_no = room_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRoom_no() {
        return room_no;
    }
}
