package app.history;

import db.export.RealmManager;
import I3.b_2;
import r4.a_2;

/**
 * Factory for HistoryRepository. Each get builds a new repository.
 */
public final class HistoryRepositoryFactory implements b_2<HistoryRepository> {
  private final a_2<RealmManager> dbProvider;

  public HistoryRepositoryFactory(a_2<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static HistoryRepositoryFactory create(a_2<RealmManager> dbProvider) {
    return new HistoryRepositoryFactory(dbProvider);
  }

  public static HistoryRepository newInstance(RealmManager db) {
    return new HistoryRepository(db);
  }

  @Override
  public HistoryRepository get() {
    // The database is read from dbProvider on every call.
    return newInstance(dbProvider.get());
  }
}
