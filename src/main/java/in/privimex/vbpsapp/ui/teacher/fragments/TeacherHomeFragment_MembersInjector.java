/*
 * Sets a TeacherHomeFragment's sessionManagement field. The provider given at construction is
 * asked once per injectMembers call, and the value goes through the static
 * injectSessionManagement, which performs the actual field write.
 */
package in.privimex.vbpsapp.ui.teacher.fragments;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherHomeFragment_MembersInjector implements MembersInjector<TeacherHomeFragment> {
  /**
   * Not queried until injectMembers runs.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherHomeFragment_MembersInjector(Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Wraps the provider in a new injector each call.
   */
  public static MembersInjector<TeacherHomeFragment> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherHomeFragment_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherHomeFragment instance) {
    // Sharing across fragments depends on the provider's binding.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherHomeFragment instance,
      SessionManagement sessionManagement) {
    // Direct field write; requires package access to the field.
    instance.sessionManagement = sessionManagement;
  }
}
