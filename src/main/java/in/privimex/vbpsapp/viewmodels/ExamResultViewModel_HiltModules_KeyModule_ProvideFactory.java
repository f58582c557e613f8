/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * and get and provide both return KeyModule's constant true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class ExamResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExamResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExamResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class means INSTANCE is built only once create first touches it.
   */
  private static final class InstanceHolder {
    private static final ExamResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
