/*
 * Exposes the TeacherListViewModel key flag as a Factory<Boolean>, handing out one lazily created
 * shared instance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the true from provide() into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
