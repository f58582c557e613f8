/*
 * Gives a TeacherUploadContentActivity its SessionManagement. injectMembers pulls a value from the
 * provider stored at construction and hands it to the static injectSessionManagement, which writes
 * the activity's field. Nothing is read from the provider until injectMembers is called.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherUploadContentActivity_MembersInjector implements MembersInjector<TeacherUploadContentActivity> {
  /**
   * Lookup is deferred to each injectMembers call.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherUploadContentActivity_MembersInjector(
      Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Returns a new injector around the given provider.
   */
  public static MembersInjector<TeacherUploadContentActivity> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherUploadContentActivity_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherUploadContentActivity instance) {
    // Fresh or shared value is up to the provider.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherUploadContentActivity instance,
      SessionManagement sessionManagement) {
    // Direct write, needing package access to the field.
    instance.sessionManagement = sessionManagement;
  }
}
