/*
 * Holds seven strings for one student: student id, name and image, plus class, section, session
 * and student-session ids. All are set once by the constructor and exposed only through getters.
 */
package in.privimex.vbpsapp.model;

public class ChildList {
    private String student_id, student_name, student_image, class_id, section_id, session_id, student_session_id;

    /**
     * Every parameter is a string in a fixed order, so a caller who swaps class_id and section_id,
     * for instance, still compiles and gets a mislabeled record.
     */
    public ChildList(String student_id, String student_name, String student_image, String class_id, String section_id, String session_id, String student_session_id) {
        this.student_id = student_id;
        this.student_name = student_name;
        this.student_image = student_image;
        this.class_id = class_id;
        this.section_id = section_id;
        this.session_id = session_id;
        this.student_session_id = student_session_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_image() {
        return student_image;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getStudent_session_id() {
        return student_session_id;
    }
}
