/*
 * Holds one timetable slot for a teacher: subject, class, section, start time, end time and room
 * number. All six are strings fixed in the constructor and returned unchanged by getters.
 */
package in.privimex.vbpsapp.model;

public class TeacherClassScheduleList {

    private String subject;
    private String class_name;
    private String section_name;
    /**
     * Start and end times stay as strings, so nothing here checks their order or any overlap
     * between slots.
     */
    private String start_time;
    private String end_time;
    private String room_no;

    public TeacherClassScheduleList(String subject, String class_name, String section_name, String start_time, String end_time, String room_no) {
        this.subject = subject;
        this.class_name = class_name;
        this.section_name = section_name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.room_no = room_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSection_name() {
        return section_name;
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
