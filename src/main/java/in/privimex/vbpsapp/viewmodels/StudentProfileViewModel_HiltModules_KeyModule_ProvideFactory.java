/*
 * Turns KeyModule.provide into a Dagger factory: create returns a single instance shared by all
 * callers, and get boxes the constant true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class StudentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when create first loads this holder, and the JVM initializes it
   * only once.
   */
  private static final class InstanceHolder {
    private static final StudentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
