/*
 * Fills the sessionManagement field of a TeacherSendMessageIndividualStudentActivity. The
 * constructor or create stores a provider, injectMembers asks that provider for one value, and the
 * static injectSessionManagement writes that value into the instance. Callers must inject before
 * the activity reads the field.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherSendMessageIndividualStudentActivity_MembersInjector implements MembersInjector<TeacherSendMessageIndividualStudentActivity> {
  /**
   * Held for the injector's lifetime; get is called only when injectMembers runs.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherSendMessageIndividualStudentActivity_MembersInjector(
      Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Returns a fresh injector around the provider; same result as calling the constructor.
   */
  public static MembersInjector<TeacherSendMessageIndividualStudentActivity> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherSendMessageIndividualStudentActivity_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherSendMessageIndividualStudentActivity instance) {
    // Each injection calls get again; any sharing of the value comes from the provider.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherSendMessageIndividualStudentActivity instance,
      SessionManagement sessionManagement) {
    // Writes the field directly, which needs package access to it.
    instance.sessionManagement = sessionManagement;
  }
}
