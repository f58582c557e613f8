/*
 * Declares the hook that injects a TeacherMediaFragment.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

public interface TeacherMediaFragment_GeneratedInjector {
  void injectTeacherMediaFragment(TeacherMediaFragment teacherMediaFragment);
}
