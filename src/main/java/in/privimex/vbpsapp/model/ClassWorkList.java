/*
 * Holds a subject, a date and an image name as three strings set once, with getters only; nothing
 * is parsed or checked.
 */
package in.privimex.vbpsapp.model;

public class ClassWorkList {
    private String subject, date, image_name;

    public ClassWorkList(String subject, String date, String image_name) {
        this.subject = subject;
        this.date = date;
        this.image_name = image_name;
    }

    public String getSubject() {
        return subject;
    }

    public String getDate() {
        return date;
    }

    public String getImage_name() {
        return image_name;
    }
}
