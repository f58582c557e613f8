/*
 * Registers ExamResultViewModel with Hilt under its lazy class key. BindsModule binds the injected
 * instance into the HiltViewModelMap as a ViewModel, and KeyModule adds the same key to the
 * HiltViewModelMap.KeySet, which marks the class as one Hilt can supply.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExamResultViewModel_HiltModules {
  private ExamResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ExamResultViewModel.class)
    public abstract ViewModel binds(ExamResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ExamResultViewModel.class)
    public static boolean provide() {
      // The value is always true; the key set reads only the class key.
      return true;
    }
  }
}
