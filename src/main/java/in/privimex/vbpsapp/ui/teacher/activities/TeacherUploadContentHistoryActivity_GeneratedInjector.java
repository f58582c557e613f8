/*
 * Declares the hook that injects a TeacherUploadContentHistoryActivity instance.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

public interface TeacherUploadContentHistoryActivity_GeneratedInjector {
  void injectTeacherUploadContentHistoryActivity(
      TeacherUploadContentHistoryActivity teacherUploadContentHistoryActivity);
}
