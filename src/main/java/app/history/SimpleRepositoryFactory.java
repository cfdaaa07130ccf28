package app.history;

import db.export.RealmManager;
import I3.b_2;
import r4.a_2;

/**
 * Factory for SimpleRepository. Each get builds a new repository.
 */
public final class SimpleRepositoryFactory implements b_2<SimpleRepository> {
  private final a_2<RealmManager> dbProvider;

  public SimpleRepositoryFactory(a_2<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static SimpleRepositoryFactory create(a_2<RealmManager> dbProvider) {
    return new SimpleRepositoryFactory(dbProvider);
  }

  public static SimpleRepository newInstance(RealmManager db) {
    return new SimpleRepository(db);
  }

  @Override
  public SimpleRepository get() {
    // The database is read from dbProvider on every call.
    return newInstance(dbProvider.get());
  }
}
