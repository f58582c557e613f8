/*
 * Wraps the TeacherMainViewModel key flag from KeyModule in a Factory<Boolean>. One lazily created
 * instance is shared.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherMainViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final TeacherMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
