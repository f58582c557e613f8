/*
 * Supplies the true key-set entry for AdminExamListViewModel. create() returns one shared instance
 * from InstanceHolder, and both get() and provide() delegate to KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminExamListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminExamListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminExamListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AdminExamListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminExamListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
