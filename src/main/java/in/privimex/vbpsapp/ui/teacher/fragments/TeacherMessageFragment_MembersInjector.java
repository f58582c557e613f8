/*
 * Gives a TeacherMessageFragment its SessionManagement. injectMembers fetches one value from the
 * stored provider and delegates to the static injectSessionManagement, which writes the field. The
 * static method works without an injector instance when the value is already at hand.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherMessageFragment_MembersInjector implements MembersInjector<TeacherMessageFragment> {
  /**
   * Consulted only when injectMembers is called.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherMessageFragment_MembersInjector(
      Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Returns a new injector for the given provider.
   */
  public static MembersInjector<TeacherMessageFragment> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherMessageFragment_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherMessageFragment instance) {
    // One provider lookup per injection; the provider controls reuse.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherMessageFragment instance,
      SessionManagement sessionManagement) {
    // Plain assignment, so the field must be package-visible.
    instance.sessionManagement = sessionManagement;
  }
}
