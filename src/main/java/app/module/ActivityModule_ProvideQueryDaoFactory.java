/*
 * Supplies the QueryDao: get pulls a builder, settings and server addresses from their providers,
 * in that order. It passes them through the static provideQueryDao to ActivityModule, which
 * creates a new RemoteQueryDao; a null result throws a NullPointerException.
 */
package app.module;

import app.contracts.QueryDao;
import common.ServerUrls;
import contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The account's server client.
 */
public final class ActivityModule_ProvideQueryDaoFactory implements Factory<QueryDao> {
  private final ActivityModule module;
  /**
   * When this provider makes a fresh builder per get, each client gets its own; a builder it
   * shares is shared by every client built here.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<SettingsContract> settingsProvider;
  private final Provider<ServerUrls> serverUrlsProvider;

  public ActivityModule_ProvideQueryDaoFactory(ActivityModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<SettingsContract> settingsProvider, Provider<ServerUrls> serverUrlsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.settingsProvider = settingsProvider;
    this.serverUrlsProvider = serverUrlsProvider;
  }

  @Override
  public QueryDao get() {
    return provideQueryDao(module, builderProvider.get(), settingsProvider.get(), serverUrlsProvider.get());
  }

  public static ActivityModule_ProvideQueryDaoFactory create(ActivityModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<SettingsContract> settingsProvider, Provider<ServerUrls> serverUrlsProvider) {
    return new ActivityModule_ProvideQueryDaoFactory(module, builderProvider, settingsProvider, serverUrlsProvider);
  }

  /**
   * The same entry point that get uses; callers that already hold the values can build a client
   * without asking the providers.
   */
  public static QueryDao provideQueryDao(ActivityModule instance, OkHttpClient.Builder builder, SettingsContract settings, ServerUrls serverUrls) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueryDao(builder, settings, serverUrls));
  }
}
