/*
 * Declares the hook that injects a TeacherUploadContentActivity.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

public interface TeacherUploadContentActivity_GeneratedInjector {
  void injectTeacherUploadContentActivity(TeacherUploadContentActivity teacherUploadContentActivity);
}
