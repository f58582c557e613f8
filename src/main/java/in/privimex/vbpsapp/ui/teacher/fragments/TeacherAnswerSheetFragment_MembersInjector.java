/*
 * Puts a SessionManagement into a TeacherAnswerSheetFragment. injectMembers asks the provider kept
 * since construction for one value and passes it to the static injectSessionManagement, which
 * assigns the fragment's field. The fragment's field stays unchanged until this runs.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherAnswerSheetFragment_MembersInjector implements MembersInjector<TeacherAnswerSheetFragment> {
  /**
   * Read only inside injectMembers, once per call.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherAnswerSheetFragment_MembersInjector(
      Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Static factory; each call yields a separate injector.
   */
  public static MembersInjector<TeacherAnswerSheetFragment> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherAnswerSheetFragment_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherAnswerSheetFragment instance) {
    // The provider decides whether fragments share this value.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherAnswerSheetFragment instance,
      SessionManagement sessionManagement) {
    // Assigns the field directly, so it cannot be private.
    instance.sessionManagement = sessionManagement;
  }
}
