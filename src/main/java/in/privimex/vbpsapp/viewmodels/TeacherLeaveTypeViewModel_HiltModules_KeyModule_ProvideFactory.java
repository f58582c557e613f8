/*
 * Supplies the TeacherLeaveTypeViewModel key flag as a Factory<Boolean>. Callers share one
 * instance that is created lazily on first use.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherLeaveTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherLeaveTypeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide(), so the value comes from the module itself.
   */
  public static boolean provide() {
    return TeacherLeaveTypeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherLeaveTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherLeaveTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
