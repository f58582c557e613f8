/*
 * Adapts KeyModule.provide into a Dagger factory. create hands back a single shared object, and
 * get returns the boxed true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class StudentNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentNoticeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until the first create call and relies on class
   * initialization to run exactly once.
   */
  private static final class InstanceHolder {
    private static final StudentNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
