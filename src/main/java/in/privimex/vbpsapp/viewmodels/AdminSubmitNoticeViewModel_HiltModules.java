/*
 * Registers AdminSubmitNoticeViewModel with Hilt under its lazy class key. BindsModule places the
 * injected instance into the HiltViewModelMap typed as ViewModel, and KeyModule adds the same key
 * to the HiltViewModelMap.KeySet, which marks the class as one Hilt can supply.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminSubmitNoticeViewModel_HiltModules {
  private AdminSubmitNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminSubmitNoticeViewModel.class)
    public abstract ViewModel binds(AdminSubmitNoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminSubmitNoticeViewModel.class)
    public static boolean provide() {
      // Always true; the map entry matters only for its class key.
      return true;
    }
  }
}
