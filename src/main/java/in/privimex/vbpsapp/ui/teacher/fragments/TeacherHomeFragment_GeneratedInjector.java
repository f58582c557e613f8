/*
 * Declares the hook that injects a TeacherHomeFragment.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

public interface TeacherHomeFragment_GeneratedInjector {
  void injectTeacherHomeFragment(TeacherHomeFragment teacherHomeFragment);
}
