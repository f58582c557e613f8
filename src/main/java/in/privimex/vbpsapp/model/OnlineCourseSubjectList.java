/*
 * Pairs a subject name with its subject id, both strings fixed at construction and returned by
 * getters. The constructor takes the name before the id.
 */
package in.privimex.vbpsapp.model;

public class OnlineCourseSubjectList {

    private String subject_name;
    private String subject_id;

    public OnlineCourseSubjectList(String subject_name, String subject_id) {
        this.subject_name = subject_name;
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_id() {
        return subject_id;
    }
}
