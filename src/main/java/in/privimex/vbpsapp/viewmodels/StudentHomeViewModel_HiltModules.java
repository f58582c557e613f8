/*
 * Registers StudentHomeViewModel with Hilt. BindsModule puts the view model, typed as ViewModel,
 * under its lazy class key in the @HiltViewModelMap map. KeyModule puts true under the same key in
 * the key set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentHomeViewModel_HiltModules {
  /**
   * Private constructor, because this class only holds the two modules.
   */
  private StudentHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentHomeViewModel.class)
    public abstract ViewModel binds(StudentHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentHomeViewModel.class)
    public static boolean provide() {
      // Constant marker value, so the class key alone identifies the entry.
      return true;
    }
  }
}
