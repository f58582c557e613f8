/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance,
 * and both get and provide return KeyModule's value, which is true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminStaffListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminStaffListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminStaffListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because INSTANCE sits in a holder class, it is built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final AdminStaffListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminStaffListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
