/*
 * Supplies the constant true that KeyModule registers for StaffListViewModel, as a Dagger Factory
 * of Boolean. Both get() and the static provide() return KeyModule.provide(), and create() hands
 * out one shared instance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaffListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StaffListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StaffListViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds INSTANCE only when create() first reads it, under Java's lazy class
  // initialization.
  private static final class InstanceHolder {
    private static final StaffListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
