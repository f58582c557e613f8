/*
 * Holds five strings for one answer-sheet history entry (image id, exam, subject, images and
 * date), set by the constructor, with getters only.
 */
package in.privimex.vbpsapp.model;

public class AnswerSheetHistoryList {
    private String image_id, exam, subject, images, date;

    public AnswerSheetHistoryList(String image_id, String exam, String subject, String images, String date) {
        this.image_id = image_id;
        this.exam = exam;
        this.subject = subject;
        // images is held as one string, and nothing here splits it into separate entries.
        this.images = images;
        this.date = date;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getExam() {
        return exam;
    }

    public String getSubject() {
        return subject;
    }

    public String getImages() {
        return images;
    }

    public String getDate() {
        return date;
    }
}
