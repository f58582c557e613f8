/*
 * Supplies a TeacherStaffExcusesActivity with its SessionManagement. injectMembers fetches one
 * value from the provider captured at construction and routes it through the static
 * injectSessionManagement, which assigns the field directly. The static method can also be called
 * on its own with any value.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherStaffExcusesActivity_MembersInjector implements MembersInjector<TeacherStaffExcusesActivity> {
  /**
   * Not read at construction; read once per injectMembers call.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherStaffExcusesActivity_MembersInjector(Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Builds a new injector each time it is called.
   */
  public static MembersInjector<TeacherStaffExcusesActivity> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherStaffExcusesActivity_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherStaffExcusesActivity instance) {
    // The provider decides whether this value is new or shared.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherStaffExcusesActivity instance,
      SessionManagement sessionManagement) {
    // Direct assignment; the target field needs package visibility.
    instance.sessionManagement = sessionManagement;
  }
}
