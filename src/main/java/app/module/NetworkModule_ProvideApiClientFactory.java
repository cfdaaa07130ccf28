/*
 * Serves NetworkModule.provideApiClient through Dagger's Factory interface. get calls the static
 * provideApiClient, which asks the module for an ApiClient and refuses a null result, so each get
 * returns a new ApiClient.
 */
package app.module;

import app.api.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The main-thread scheduler.
 */
public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module);
  }

  public static NetworkModule_ProvideApiClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiClientFactory(module);
  }

  public static ApiClient provideApiClient(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient());
  }
}
