/*
 * Builds HistoryRepository instances for dependency injection. The factory keeps a provider of the
 * Realm manager and asks it for a manager on every get(). newInstance lets callers build a
 * repository directly from a manager they already hold.
 */
package app.history;

import db.export.RealmManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final Provider<RealmManager> dbProvider;

  public HistoryRepositoryFactory(Provider<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static HistoryRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return new HistoryRepositoryFactory(dbProvider);
  }

  public static HistoryRepository newInstance(RealmManager db) {
    return new HistoryRepository(db);
  }

  @Override
  public HistoryRepository get() {
    return newInstance(dbProvider.get());
  }
}
