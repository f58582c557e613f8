/*
 * Registers ClassListViewModel with Hilt under its lazy class key. BindsModule exposes the
 * injected instance as a ViewModel in the HiltViewModelMap, and KeyModule adds the same key to the
 * HiltViewModelMap.KeySet, which marks the class as one Hilt can build.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClassListViewModel_HiltModules {
  private ClassListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ClassListViewModel.class)
    public abstract ViewModel binds(ClassListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ClassListViewModel.class)
    public static boolean provide() {
      // The value is always true; the class key alone carries meaning.
      return true;
    }
  }
}
