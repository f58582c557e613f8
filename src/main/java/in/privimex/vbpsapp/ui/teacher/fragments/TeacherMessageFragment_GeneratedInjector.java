/*
 * Declares the hook that injects a TeacherMessageFragment.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

public interface TeacherMessageFragment_GeneratedInjector {
  void injectTeacherMessageFragment(TeacherMessageFragment teacherMessageFragment);
}
