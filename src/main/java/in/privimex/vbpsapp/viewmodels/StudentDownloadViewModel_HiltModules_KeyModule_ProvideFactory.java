/*
 * Wraps KeyModule's constant true for StudentDownloadViewModel in a Dagger Factory of Boolean.
 * get() and provide() both reach KeyModule.provide(), and create() returns one shared instance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentDownloadViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built lazily, the first time create() touches the holder.
  private static final class InstanceHolder {
    private static final StudentDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
