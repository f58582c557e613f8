/*
 * Exposes KeyModule's constant true for StudentDownloadTypeViewModel as a Dagger Factory of
 * Boolean. get() boxes the value of provide(), which just calls KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentDownloadTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentDownloadTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentDownloadTypeViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared instance, initialized when create() first reads it.
  private static final class InstanceHolder {
    private static final StudentDownloadTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentDownloadTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
