/*
 * Declares TeacherNoticeViewModel to Hilt via two Dagger modules: KeyModule records its class in
 * the key set and BindsModule binds the injected view model into the ViewModel map under that key.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherNoticeViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private TeacherNoticeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherNoticeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeacherNoticeViewModel.class)
    public abstract ViewModel binds(TeacherNoticeViewModel vm);
  }
}
