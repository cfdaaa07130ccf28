package app.history;

import db.export.RealmManager;
import I3.b_2;
import r4.a_2;

/**
 * Factory for ItemRepository. Each get builds a new repository.
 */
public final class ItemRepositoryFactory implements b_2<ItemRepository> {
  private final a_2<RealmManager> dbProvider;

  public ItemRepositoryFactory(a_2<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ItemRepositoryFactory create(a_2<RealmManager> dbProvider) {
    return new ItemRepositoryFactory(dbProvider);
  }

  public static ItemRepository newInstance(RealmManager db) {
    return new ItemRepository(db);
  }

  @Override
  public ItemRepository get() {
    // The database is read from dbProvider on every call.
    return newInstance(dbProvider.get());
  }
}
