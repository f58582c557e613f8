/*
 * Pairs a subject name with its id, both strings set by the constructor; the name comes first in
 * the argument list.
 */
package in.privimex.vbpsapp.model;

public class ClassWorkHistorySubjectList {
    private String subject_name, subject_id;

    public ClassWorkHistorySubjectList(String subject_name, String subject_id) {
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
