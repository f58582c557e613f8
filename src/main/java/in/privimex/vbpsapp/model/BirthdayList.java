/*
 * Holds four strings for one student (name, image, class and section), set by the constructor and
 * read through getters.
 */
package in.privimex.vbpsapp.model;

public class BirthdayList {
    private String student_name, student_image, student_class, student_section;

    /**
     * The constructor takes the name before the image, even though the getters declare the image
     * first, so callers must follow the parameter order.
     */
    public BirthdayList(String student_name, String student_image, String student_class, String student_section) {
        this.student_name = student_name;
        this.student_image = student_image;
        this.student_class = student_class;
        this.student_section = student_section;
    }

    public String getStudent_image() {
        return student_image;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_class() {
        return student_class;
    }

    public String getStudent_section() {
        return student_section;
    }
}
