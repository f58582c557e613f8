/*
 * Registers AdminSmsLogViewModel with Hilt's view model lookup. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule adds the same class key to the key set with value
 * true.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminSmsLogViewModel_HiltModules {
  private AdminSmsLogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminSmsLogViewModel.class)
    public abstract ViewModel binds(AdminSmsLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminSmsLogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
