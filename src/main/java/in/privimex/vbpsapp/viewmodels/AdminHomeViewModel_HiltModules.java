/*
 * Adds AdminHomeViewModel to Hilt's view model lookup. BindsModule maps the class key to the
 * instance as a ViewModel, and KeyModule marks that class key as present by providing true into
 * the key set.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminHomeViewModel_HiltModules {
  private AdminHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminHomeViewModel.class)
    public abstract ViewModel binds(AdminHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
