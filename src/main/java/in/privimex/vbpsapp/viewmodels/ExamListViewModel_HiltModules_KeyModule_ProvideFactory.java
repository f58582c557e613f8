/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance, and
 * get and provide both yield KeyModule's true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class ExamListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExamListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExamListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ExamListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
