/*
 * Declares the hook that injects a TeacherSubmitStudentAttendanceActivity instance.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

public interface TeacherSubmitStudentAttendanceActivity_GeneratedInjector {
  void injectTeacherSubmitStudentAttendanceActivity(
      TeacherSubmitStudentAttendanceActivity teacherSubmitStudentAttendanceActivity);
}
