/*
 * Registers AdminLeaveApproveViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under its class key, and KeyModule adds that same class key to the
 * key set with value true.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminLeaveApproveViewModel_HiltModules {
  private AdminLeaveApproveViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminLeaveApproveViewModel.class)
    public abstract ViewModel binds(AdminLeaveApproveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminLeaveApproveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
