/*
 * Exposes the KeyModule flag for TeacherExamListViewModel as a Factory<Boolean>. One lazily
 * created instance is shared.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherExamListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive true from provide() is boxed to Boolean here to satisfy the Factory interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherExamListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherExamListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final TeacherExamListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherExamListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
