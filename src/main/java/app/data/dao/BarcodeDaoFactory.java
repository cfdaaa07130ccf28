/*
 * A static create that only delegates to ProductRepositoryFactory.create with the same database
 * provider, so both names yield the same factory type.
 */
package app.data.dao;

import app.history.ProductRepositoryFactory;

import db.export.RealmManager;

import javax.inject.Provider;

/**
 * The organization's stored catalog products (the component's name for ProductRepositoryFactory).
 */
public final class BarcodeDaoFactory {

  public static ProductRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return ProductRepositoryFactory.create(dbProvider);
  }
}
