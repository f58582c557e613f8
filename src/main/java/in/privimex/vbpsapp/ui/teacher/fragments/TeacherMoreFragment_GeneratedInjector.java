/*
 * Declares the hook that injects a TeacherMoreFragment.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

public interface TeacherMoreFragment_GeneratedInjector {
  void injectTeacherMoreFragment(TeacherMoreFragment teacherMoreFragment);
}
