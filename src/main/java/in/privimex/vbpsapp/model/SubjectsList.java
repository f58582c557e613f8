/*
 * Holds a class name, a section name and a subject name as three strings. They are set once in the
 * constructor and returned by getters, with no validation or formatting.
 */
package in.privimex.vbpsapp.model;

public class SubjectsList {

    private String class_name;
    private String section_name;
    private String subject_name;

    public SubjectsList(String class_name, String section_name, String subject_name) {
        this.class_name = class_name;
        this.section_name = section_name;
        this.subject_name = subject_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
