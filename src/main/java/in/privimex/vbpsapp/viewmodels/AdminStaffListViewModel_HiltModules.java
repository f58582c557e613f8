/*
 * Registers AdminStaffListViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into the HiltViewModelMap as a ViewModel, and KeyModule adds the same lazy class key to
 * the HiltViewModelMap.KeySet, which marks the class as one Hilt can build.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminStaffListViewModel_HiltModules {
  private AdminStaffListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminStaffListViewModel.class)
    public abstract ViewModel binds(AdminStaffListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminStaffListViewModel.class)
    public static boolean provide() {
      // The value is always true; only the class key carries meaning in the key set.
      return true;
    }
  }
}
