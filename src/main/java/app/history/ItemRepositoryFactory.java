/*
 * Builds ItemRepository instances for dependency injection. It holds a provider of the Realm
 * manager and takes a manager from it on each get(). newInstance builds a repository from a
 * manager the caller passes in.
 */
package app.history;

import db.export.RealmManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemRepositoryFactory implements Factory<ItemRepository> {
  private final Provider<RealmManager> dbProvider;

  public ItemRepositoryFactory(Provider<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ItemRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return new ItemRepositoryFactory(dbProvider);
  }

  public static ItemRepository newInstance(RealmManager db) {
    return new ItemRepository(db);
  }

  @Override
  public ItemRepository get() {
    return newInstance(dbProvider.get());
  }
}
