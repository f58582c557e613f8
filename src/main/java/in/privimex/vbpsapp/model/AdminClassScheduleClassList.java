/*
 * Holds four strings for one schedule entry (subject, start time, end time and topic), set once by
 * the constructor and exposed only through getters.
 */
package in.privimex.vbpsapp.model;

public class AdminClassScheduleClassList {
    private String subject, start_time, end_time, topic;

    /**
     * Times are stored as the given strings, so nothing checks that the end follows the start.
     */
    public AdminClassScheduleClassList(String subject, String start_time, String end_time, String topic) {
        this.subject = subject;
        this.start_time = start_time;
        this.end_time = end_time;
        this.topic = topic;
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

    public String getTopic() {
        return topic;
    }
}
