/*
 * Supplies the admin API to Dagger. get() takes the current Retrofit from its provider and passes
 * it, with the module, to the static provideAdminNetworkApi. That method calls the module and
 * checks the result.
 */
package in.privimex.vbpsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.privimex.vbpsapp.api.AdminNetworkAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkModule.provideAdminNetworkApi; the Retrofit comes from its provider
 * on each get().
 */
public final class NetworkModule_ProvideAdminNetworkApiFactory implements Factory<AdminNetworkAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAdminNetworkApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminNetworkAPI get() {
    return provideAdminNetworkApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAdminNetworkApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAdminNetworkApiFactory(module, retrofitProvider);
  }

  public static AdminNetworkAPI provideAdminNetworkApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminNetworkApi(retrofit));
  }
}
