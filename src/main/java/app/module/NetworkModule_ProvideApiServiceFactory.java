/*
 * Serves NetworkModule.provideApiService through Dagger's Factory interface. get calls the static
 * provideApiService, which refuses a null result, so each get yields a new ApiService from the
 * module.
 */
package app.module;

import app.api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The background executor.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return provideApiService(module);
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiServiceFactory(module);
  }

  public static ApiService provideApiService(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException instead of passing on a null from the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
