/*
 * Puts TeacherSubmitStudentAttendanceViewModel into Hilt's view-model lookup with two Dagger
 * modules sharing one class key: KeyModule adds the key to the key set, BindsModule binds the
 * injected view model to it as a ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherSubmitStudentAttendanceViewModel_HiltModules {
  private TeacherSubmitStudentAttendanceViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherSubmitStudentAttendanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeacherSubmitStudentAttendanceViewModel.class)
    public abstract ViewModel binds(TeacherSubmitStudentAttendanceViewModel vm);
  }
}
