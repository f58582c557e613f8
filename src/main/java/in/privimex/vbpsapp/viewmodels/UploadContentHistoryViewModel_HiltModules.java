/*
 * Registers UploadContentHistoryViewModel with Hilt's view model maps under its class key, using
 * two Dagger modules that this class only groups.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadContentHistoryViewModel_HiltModules {
  private UploadContentHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map keyed by its class, so Hilt can build it by key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UploadContentHistoryViewModel.class)
    public abstract ViewModel binds(UploadContentHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set; the true value only marks membership.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(UploadContentHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
