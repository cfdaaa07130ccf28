/*
 * Builds SimpleRepository instances for dependency injection. It keeps a provider of the Realm
 * manager and asks it for a manager on every get(). newInstance builds a repository from a manager
 * the caller already has.
 */
package app.history;

import db.export.RealmManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleRepositoryFactory implements Factory<SimpleRepository> {
  private final Provider<RealmManager> dbProvider;

  public SimpleRepositoryFactory(Provider<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static SimpleRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return new SimpleRepositoryFactory(dbProvider);
  }

  public static SimpleRepository newInstance(RealmManager db) {
    return new SimpleRepository(db);
  }

  @Override
  public SimpleRepository get() {
    return newInstance(dbProvider.get());
  }
}
