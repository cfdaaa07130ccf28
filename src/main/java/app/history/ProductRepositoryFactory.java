/*
 * Builds ProductRepository instances for dependency injection. It stores a provider of the Realm
 * manager and fetches a manager from it on every get(). newInstance builds a repository from a
 * manager passed in directly.
 */
package app.history;

import db.export.RealmManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<RealmManager> dbProvider;

  public ProductRepositoryFactory(Provider<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ProductRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return new ProductRepositoryFactory(dbProvider);
  }

  public static ProductRepository newInstance(RealmManager db) {
    return new ProductRepository(db);
  }

  @Override
  public ProductRepository get() {
    return newInstance(dbProvider.get());
  }
}
