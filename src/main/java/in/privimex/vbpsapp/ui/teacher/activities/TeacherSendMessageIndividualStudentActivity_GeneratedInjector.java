/*
 * Declares the hook for injecting a TeacherSendMessageIndividualStudentActivity instance.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

public interface TeacherSendMessageIndividualStudentActivity_GeneratedInjector {
  void injectTeacherSendMessageIndividualStudentActivity(
      TeacherSendMessageIndividualStudentActivity teacherSendMessageIndividualStudentActivity);
}
