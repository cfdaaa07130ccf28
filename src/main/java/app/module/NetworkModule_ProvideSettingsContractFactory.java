/*
 * Builds the SettingsContract through NetworkModule.provideSettingsContract. Its three inputs come
 * from Dagger providers that the factory holds, and get reads them before calling the module. The
 * static provideSettingsContract lets a caller pass ready values directly and still rejects a null
 * result.
 */
package app.module;

import android.content.Context;
import com.google.gson.Gson;
import common.ServerUrls;
import contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The device settings.
 */
public final class NetworkModule_ProvideSettingsContractFactory implements Factory<SettingsContract> {
  private final NetworkModule module;
  /**
   * These providers are stored and not resolved here, so building the factory creates no Context,
   * Gson or ServerUrls.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ServerUrls> serverUrlsProvider;

  public NetworkModule_ProvideSettingsContractFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<ServerUrls> serverUrlsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.serverUrlsProvider = serverUrlsProvider;
  }

  @Override
  public SettingsContract get() {
    // All three providers are asked on every get, in the order context, gson, serverUrls, and each
    // call builds a new SettingsStore from whatever they return at that moment. An exception from
    // a provider stops the call before the module runs.
    return provideSettingsContract(module, contextProvider.get(), gsonProvider.get(), serverUrlsProvider.get());
  }

  public static NetworkModule_ProvideSettingsContractFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<ServerUrls> serverUrlsProvider) {
    return new NetworkModule_ProvideSettingsContractFactory(module, contextProvider, gsonProvider, serverUrlsProvider);
  }

  public static SettingsContract provideSettingsContract(NetworkModule instance, Context context, Gson gson, ServerUrls serverUrls) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsContract(context, gson, serverUrls));
  }
}
