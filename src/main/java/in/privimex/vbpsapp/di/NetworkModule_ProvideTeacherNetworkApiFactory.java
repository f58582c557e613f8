/*
 * Supplies the teacher API to Dagger. Each get() asks retrofitProvider for Retrofit and then calls
 * the static provideTeacherNetworkApi, which delegates to the module and checks what it returns.
 */
package in.privimex.vbpsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkModule.provideTeacherNetworkApi; the Retrofit comes from its provider
 * on each get().
 */
public final class NetworkModule_ProvideTeacherNetworkApiFactory implements Factory<TeacherNetworkAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTeacherNetworkApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeacherNetworkAPI get() {
    return provideTeacherNetworkApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTeacherNetworkApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTeacherNetworkApiFactory(module, retrofitProvider);
  }

  public static TeacherNetworkAPI provideTeacherNetworkApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module's provideTeacherNetworkApi raises NullPointerException here rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTeacherNetworkApi(retrofit));
  }
}
