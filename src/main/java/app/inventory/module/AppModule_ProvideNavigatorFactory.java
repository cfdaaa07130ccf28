/*
 * Supplies a Navigator: get takes the API service and then the API client from their providers,
 * hands them to AppModule.provideNavigator and throws a NullPointerException if the module returns
 * null. A new Navigator is made on each get.
 */
package app.inventory.module;

import app.api.ApiClient;
import app.api.ApiService;
import app.navigation.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The hardware scanner's key handler.
 */
public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;
  private final Provider<ApiService> apiProvider;
  private final Provider<ApiClient> apiClientProvider;

  public AppModule_ProvideNavigatorFactory(AppModule module, Provider<ApiService> apiProvider, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, apiProvider.get(), apiClientProvider.get());
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module, Provider<ApiService> apiProvider, Provider<ApiClient> apiClientProvider) {
    return new AppModule_ProvideNavigatorFactory(module, apiProvider, apiClientProvider);
  }

  /**
   * Shared by get and by any caller that already holds the arguments; the null check applies
   * either way.
   */
  public static Navigator provideNavigator(AppModule instance, ApiService api, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(api, apiClient));
  }
}
