/*
 * Registers MediaViewModel with Hilt under its lazy class key. BindsModule puts the injected
 * instance into the HiltViewModelMap as a ViewModel, and KeyModule adds the same key to the
 * HiltViewModelMap.KeySet, marking the class as one Hilt can build.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaViewModel_HiltModules {
  private MediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MediaViewModel.class)
    public abstract ViewModel binds(MediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MediaViewModel.class)
    public static boolean provide() {
      // Always true; only the class key gives this entry meaning.
      return true;
    }
  }
}
