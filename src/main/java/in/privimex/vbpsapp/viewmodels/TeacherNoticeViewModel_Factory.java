/*
 * Dagger factory for TeacherNoticeViewModel: it stores a Provider of TeacherNoticeRepository, and
 * each get() resolves one repository and constructs a new view model around it via newInstance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherNoticeRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherNoticeViewModel_Factory implements Factory<TeacherNoticeViewModel> {
  private final Provider<TeacherNoticeRepository> repositoryProvider;

  public TeacherNoticeViewModel_Factory(Provider<TeacherNoticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call constructs a fresh view model; nothing is cached here.
  @Override
  public TeacherNoticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeacherNoticeViewModel_Factory create(
      Provider<TeacherNoticeRepository> repositoryProvider) {
    return new TeacherNoticeViewModel_Factory(repositoryProvider);
  }

  public static TeacherNoticeViewModel newInstance(TeacherNoticeRepository repository) {
    return new TeacherNoticeViewModel(repository);
  }
}
