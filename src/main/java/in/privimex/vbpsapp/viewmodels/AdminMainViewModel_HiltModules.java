/*
 * Registers AdminMainViewModel with Hilt's view model lookup. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule adds that class key to the key set by providing true.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminMainViewModel_HiltModules {
  private AdminMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminMainViewModel.class)
    public abstract ViewModel binds(AdminMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
