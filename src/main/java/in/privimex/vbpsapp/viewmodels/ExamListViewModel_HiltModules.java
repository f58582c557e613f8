/*
 * Registers ExamListViewModel with Hilt under its lazy class key. BindsModule puts the injected
 * instance into the HiltViewModelMap as a ViewModel, and KeyModule enters the same key into the
 * HiltViewModelMap.KeySet so Hilt treats the class as buildable.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExamListViewModel_HiltModules {
  private ExamListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ExamListViewModel.class)
    public abstract ViewModel binds(ExamListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ExamListViewModel.class)
    public static boolean provide() {
      // Always true; only the class key matters in the key set.
      return true;
    }
  }
}
