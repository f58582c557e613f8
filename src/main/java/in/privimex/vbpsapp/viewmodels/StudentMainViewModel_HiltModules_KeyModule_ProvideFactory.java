/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance, and get boxes
 * the constant true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class StudentMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, and JVM class initialization
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final StudentMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
