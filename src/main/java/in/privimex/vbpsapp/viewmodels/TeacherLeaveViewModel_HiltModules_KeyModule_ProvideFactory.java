/*
 * Turns the TeacherLeaveViewModel key flag from KeyModule into a Factory<Boolean>. The instance is
 * a single shared one, created lazily.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherLeaveViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherLeaveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this class on the first create() call builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final TeacherLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
