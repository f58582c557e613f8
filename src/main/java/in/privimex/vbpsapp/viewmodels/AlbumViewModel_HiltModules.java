/*
 * Registers AlbumViewModel with Hilt's view model lookup under its lazy class key. BindsModule
 * enters the injected instance into the HiltViewModelMap as a ViewModel, and KeyModule adds the
 * same key to the HiltViewModelMap.KeySet so the class counts as one Hilt can build.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlbumViewModel_HiltModules {
  private AlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AlbumViewModel.class)
    public abstract ViewModel binds(AlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AlbumViewModel.class)
    public static boolean provide() {
      // Always true; the entry's class key is what the key set uses.
      return true;
    }
  }
}
