/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. It holds no state, so one
 * shared instance is returned by create().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class OnlineCourseChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineCourseChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineCourseChapterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once and lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final OnlineCourseChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineCourseChapterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
