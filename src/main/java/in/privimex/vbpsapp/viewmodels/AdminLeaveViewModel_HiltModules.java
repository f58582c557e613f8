/*
 * Adds AdminLeaveViewModel to Hilt's view model lookup. BindsModule enters the instance into a
 * ViewModel map keyed by its class, and KeyModule places that class key in the key set with the
 * value true.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminLeaveViewModel_HiltModules {
  private AdminLeaveViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminLeaveViewModel.class)
    public abstract ViewModel binds(AdminLeaveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminLeaveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
