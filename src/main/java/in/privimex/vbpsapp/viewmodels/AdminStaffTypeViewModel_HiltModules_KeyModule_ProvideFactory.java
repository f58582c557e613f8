/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create returns a single shared instance,
 * and get and provide both yield KeyModule's constant true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminStaffTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminStaffTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminStaffTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AdminStaffTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminStaffTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
