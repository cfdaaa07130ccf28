/*
 * Supplies a Scheduler: get pulls the API service, the API client and the error handler from their
 * providers, in that order. It passes them through the static provideScheduler to AppModule, which
 * builds a new one per call. A null from the module ends in a NullPointerException.
 */
package app.inventory.module;

import app.api.ApiClient;
import app.api.ApiService;
import app.contracts.ErrorHandler;
import app.usecase.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new use-case thread bundle on every get().
 */
public final class AppModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;
  private final Provider<ApiService> apiProvider;
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public AppModule_ProvideSchedulerFactory(AppModule module, Provider<ApiService> apiProvider, Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module, apiProvider.get(), apiClientProvider.get(), errorHandlerProvider.get());
  }

  public static AppModule_ProvideSchedulerFactory create(AppModule module, Provider<ApiService> apiProvider, Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AppModule_ProvideSchedulerFactory(module, apiProvider, apiClientProvider, errorHandlerProvider);
  }

  /**
   * Chosen over the Object overload whenever the arguments are statically typed as ApiService and
   * ApiClient.
   */
  public static Scheduler provideScheduler(AppModule instance, ApiService api, ApiClient apiClient, ErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler(api, apiClient, errorHandler));
  }

  /**
   * The same for providers whose type the component does not state.
   */
  public static Scheduler provideScheduler(AppModule instance, Object api, Object apiClient, ErrorHandler errorHandler) {
    // Casts and delegates to the typed overload; an argument of the wrong type throws
    // ClassCastException here, before the module is called.
    return provideScheduler(instance, (ApiService) api, (ApiClient) apiClient, errorHandler);
  }
}
