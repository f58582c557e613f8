/*
 * Declares the hook that injects a TeacherStaffExcusesActivity.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

public interface TeacherStaffExcusesActivity_GeneratedInjector {
  void injectTeacherStaffExcusesActivity(TeacherStaffExcusesActivity teacherStaffExcusesActivity);
}
