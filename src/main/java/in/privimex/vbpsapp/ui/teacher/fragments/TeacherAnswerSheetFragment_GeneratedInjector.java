/*
 * Declares the hook that injects a TeacherAnswerSheetFragment.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

public interface TeacherAnswerSheetFragment_GeneratedInjector {
  void injectTeacherAnswerSheetFragment(TeacherAnswerSheetFragment teacherAnswerSheetFragment);
}
