/*
 * Holds a topic, a video id and a date as strings passed to the constructor and returned
 * unchanged. The date stays text and is never parsed here.
 */
package in.privimex.vbpsapp.model;

public class OnlineCourseTopicList {

    private String topic;
    private String video_id;
    private String date;

    public OnlineCourseTopicList(String topic, String video_id, String date) {
        this.topic = topic;
        this.video_id = video_id;
        this.date = date;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getDate() {
        return date;
    }
}
