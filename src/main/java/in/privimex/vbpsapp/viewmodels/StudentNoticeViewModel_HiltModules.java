/*
 * Makes StudentNoticeViewModel known to Hilt's view-model maps through two Dagger modules with one
 * lazy class key. KeyModule places the class in the key set, and BindsModule binds that key to the
 * view model typed as ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentNoticeViewModel_HiltModules {
  private StudentNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentNoticeViewModel.class)
    public static boolean provide() {
      // The entry exists only to mark the key; its value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentNoticeViewModel.class)
    public abstract ViewModel binds(StudentNoticeViewModel vm);
  }
}
