/*
 * Registers StudentDownloadTypeViewModel with Hilt. BindsModule binds the view model as ViewModel
 * into the @HiltViewModelMap map under its lazy class key. KeyModule contributes true for that
 * same key to the key set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentDownloadTypeViewModel_HiltModules {
  /**
   * Private constructor, because this outer class only groups the nested modules.
   */
  private StudentDownloadTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentDownloadTypeViewModel.class)
    public abstract ViewModel binds(StudentDownloadTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentDownloadTypeViewModel.class)
    public static boolean provide() {
      // Always true, so the key set entry is distinguished only by its class key.
      return true;
    }
  }
}
