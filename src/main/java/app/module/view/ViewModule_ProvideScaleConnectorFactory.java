/*
 * Serves ViewModule.provideScaleConnector through Dagger's Factory interface. get resolves the
 * context, ApiService and StatusFlags providers in that order and passes them to the module, which
 * returns a new BluetoothScaleScanner.
 */
package app.module.view;

import android.content.Context;
import app.api.ApiService;
import app.contracts.ScaleConnector;
import app.contracts.StatusFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The search for scales.
 */
public final class ViewModule_ProvideScaleConnectorFactory implements Factory<ScaleConnector> {
  private final ViewModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<StatusFlags> statusFlagsProvider;

  public ViewModule_ProvideScaleConnectorFactory(ViewModule module, Provider<Context> contextProvider, Provider<ApiService> apiProvider, Provider<StatusFlags> statusFlagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.statusFlagsProvider = statusFlagsProvider;
  }

  @Override
  public ScaleConnector get() {
    // All three providers are asked on every get, so each call can create a new ApiService and
    // StatusFlags if those providers do not share instances. An exception from any of them stops
    // the call before the scanner exists.
    return provideScaleConnector(module, contextProvider.get(), apiProvider.get(), statusFlagsProvider.get());
  }

  public static ViewModule_ProvideScaleConnectorFactory create(ViewModule module, Provider<Context> contextProvider, Provider<ApiService> apiProvider, Provider<StatusFlags> statusFlagsProvider) {
    return new ViewModule_ProvideScaleConnectorFactory(module, contextProvider, apiProvider, statusFlagsProvider);
  }

  public static ScaleConnector provideScaleConnector(ViewModule instance, Context context, ApiService api, StatusFlags statusFlags) {
    // The static form builds a connector from values already in hand and keeps the same null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideScaleConnector(context, api, statusFlags));
  }
}
