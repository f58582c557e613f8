/*
 * Supplies the true key-set entry for AdminResultViewModel. create() returns a single shared
 * instance from InstanceHolder, and get() and provide() both delegate to KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the shared instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AdminResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
