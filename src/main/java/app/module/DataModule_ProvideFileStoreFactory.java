/*
 * Supplies the FileStore: get takes settings and then a QueryDao from their providers and passes
 * them through the static provideFileStore to DataModule. The module wraps them in a new
 * ServerFileStore, and a null from it throws a NullPointerException.
 */
package app.module;

import app.contracts.FileStore;
import app.contracts.QueryDao;
import contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The server addresses and account of the organization's client.
 */
public final class DataModule_ProvideFileStoreFactory implements Factory<FileStore> {
  private final DataModule module;
  private final Provider<SettingsContract> settingsProvider;
  /**
   * The QueryDao behind the file store; each get asks again, so a provider that builds fresh
   * clients gives each file store its own.
   */
  private final Provider<QueryDao> queryDaoProvider;

  public DataModule_ProvideFileStoreFactory(DataModule module, Provider<SettingsContract> settingsProvider, Provider<QueryDao> queryDaoProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.queryDaoProvider = queryDaoProvider;
  }

  @Override
  public FileStore get() {
    return provideFileStore(module, settingsProvider.get(), queryDaoProvider.get());
  }

  public static DataModule_ProvideFileStoreFactory create(DataModule module, Provider<SettingsContract> settingsProvider, Provider<QueryDao> queryDaoProvider) {
    return new DataModule_ProvideFileStoreFactory(module, settingsProvider, queryDaoProvider);
  }

  public static FileStore provideFileStore(DataModule instance, SettingsContract settings, QueryDao queryDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileStore(settings, queryDao));
  }
}
