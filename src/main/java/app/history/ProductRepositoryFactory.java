package app.history;

import db.export.RealmManager;
import I3.b_2;
import r4.a_2;

/**
 * Factory for ProductRepository. Each get builds a new repository.
 */
public final class ProductRepositoryFactory implements b_2<ProductRepository> {
  private final a_2<RealmManager> dbProvider;

  public ProductRepositoryFactory(a_2<RealmManager> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static ProductRepositoryFactory create(a_2<RealmManager> dbProvider) {
    return new ProductRepositoryFactory(dbProvider);
  }

  public static ProductRepository newInstance(RealmManager db) {
    return new ProductRepository(db);
  }

  @Override
  public ProductRepository get() {
    // The database is read from dbProvider on every call.
    return newInstance(dbProvider.get());
  }
}
