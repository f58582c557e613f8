/*
 * Supplies a TeacherMoreFragment with a SessionManagement. injectMembers reads one value from the
 * provider held since construction and passes it to the static injectSessionManagement, which sets
 * the fragment's field.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherMoreFragment_MembersInjector implements MembersInjector<TeacherMoreFragment> {
  /**
   * Queried once per injectMembers call, never earlier.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherMoreFragment_MembersInjector(Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Each call builds a separate injector around the provider.
   */
  public static MembersInjector<TeacherMoreFragment> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherMoreFragment_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherMoreFragment instance) {
    // Whether the value is shared is decided by the provider.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherMoreFragment instance,
      SessionManagement sessionManagement) {
    // Direct field assignment needing package access.
    instance.sessionManagement = sessionManagement;
  }
}
