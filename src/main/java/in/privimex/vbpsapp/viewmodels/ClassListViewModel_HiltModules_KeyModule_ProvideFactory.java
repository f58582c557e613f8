/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create hands out a single shared
 * instance, and both get and provide return KeyModule's true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class ClassListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping INSTANCE in a holder class delays building it until create first runs.
   */
  private static final class InstanceHolder {
    private static final ClassListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
