/*
 * Supplies the DataStore: get asks its six providers for Gson, an Integer id, an HTTP builder, a
 * FileStore, settings and server addresses. It passes them through the static provideDataStore to
 * DataModule, which builds a new RemoteDataStore. A null result throws a NullPointerException.
 */
package app.module;

import app.contracts.DataStore;
import app.contracts.FileStore;
import com.google.gson.Gson;
import common.ServerUrls;
import contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The organization's server client.
 */
public final class DataModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final DataModule module;
  private final Provider<Gson> gsonProvider;
  /**
   * The Integer is passed to the module as it is, null included; nothing here unboxes it.
   */
  private final Provider<Integer> idProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<FileStore> fileStoreProvider;
  private final Provider<SettingsContract> settingsProvider;
  private final Provider<ServerUrls> serverUrlsProvider;

  public DataModule_ProvideDataStoreFactory(DataModule module, Provider<Gson> gsonProvider, Provider<Integer> idProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<FileStore> fileStoreProvider, Provider<SettingsContract> settingsProvider, Provider<ServerUrls> serverUrlsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.idProvider = idProvider;
    this.builderProvider = builderProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.settingsProvider = settingsProvider;
    this.serverUrlsProvider = serverUrlsProvider;
  }

  @Override
  public DataStore get() {
    // Arguments are evaluated left to right, so the file store is obtained after the builder and
    // before the settings; a provider that throws stops the later ones from being asked.
    return provideDataStore(module, gsonProvider.get(), idProvider.get(), builderProvider.get(), fileStoreProvider.get(), settingsProvider.get(), serverUrlsProvider.get());
  }

  public static DataModule_ProvideDataStoreFactory create(DataModule module, Provider<Gson> gsonProvider, Provider<Integer> idProvider, Provider<OkHttpClient.Builder> builderProvider, Provider<FileStore> fileStoreProvider, Provider<SettingsContract> settingsProvider, Provider<ServerUrls> serverUrlsProvider) {
    return new DataModule_ProvideDataStoreFactory(module, gsonProvider, idProvider, builderProvider, fileStoreProvider, settingsProvider, serverUrlsProvider);
  }

  /**
   * Also callable directly with values already at hand, skipping the providers; the null check
   * still applies.
   */
  public static DataStore provideDataStore(DataModule instance, Gson gson, Integer id, OkHttpClient.Builder builder, FileStore fileStore, SettingsContract settings, ServerUrls serverUrls) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(gson, id, builder, fileStore, settings, serverUrls));
  }
}
