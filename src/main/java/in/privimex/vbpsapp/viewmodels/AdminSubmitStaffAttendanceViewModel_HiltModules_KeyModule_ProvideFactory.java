/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * and get and provide both return KeyModule's constant true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminSubmitStaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminSubmitStaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminSubmitStaffAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class, so INSTANCE is built only when create first reaches it.
   */
  private static final class InstanceHolder {
    private static final AdminSubmitStaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminSubmitStaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
