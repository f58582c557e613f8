/*
 * Sets the sessionManagement field of a TeacherSendMessageIndividualStaffActivity through Dagger's
 * MembersInjector contract. injectMembers takes one value from the stored provider and passes it
 * to the static setter, which writes the field. Until injectMembers runs, the activity's field
 * keeps whatever value it already had.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherSendMessageIndividualStaffActivity_MembersInjector implements MembersInjector<TeacherSendMessageIndividualStaffActivity> {
  /**
   * Stored untouched and only queried inside injectMembers, never while the injector is being
   * built.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherSendMessageIndividualStaffActivity_MembersInjector(
      Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector on each call.
   */
  public static MembersInjector<TeacherSendMessageIndividualStaffActivity> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherSendMessageIndividualStaffActivity_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherSendMessageIndividualStaffActivity instance) {
    // One provider lookup per injection, so whether activities share a SessionManagement depends
    // on the provider.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherSendMessageIndividualStaffActivity instance,
      SessionManagement sessionManagement) {
    // Plain field assignment from the same package, so the activity's field must not be private.
    instance.sessionManagement = sessionManagement;
  }
}
