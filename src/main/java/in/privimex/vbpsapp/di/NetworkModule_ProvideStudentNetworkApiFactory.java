/*
 * Supplies the student API to Dagger. Each get() takes Retrofit from retrofitProvider and goes
 * through the static provideStudentNetworkApi, which calls the module method and checks its
 * result.
 */
package in.privimex.vbpsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.privimex.vbpsapp.api.StudentNetworkAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkModule.provideStudentNetworkApi; the Retrofit comes from its provider
 * on each get().
 */
public final class NetworkModule_ProvideStudentNetworkApiFactory implements Factory<StudentNetworkAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStudentNetworkApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentNetworkAPI get() {
    return provideStudentNetworkApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStudentNetworkApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStudentNetworkApiFactory(module, retrofitProvider);
  }

  public static StudentNetworkAPI provideStudentNetworkApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never get a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentNetworkApi(retrofit));
  }
}
