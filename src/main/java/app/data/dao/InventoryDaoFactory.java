/*
 * Forwards the database provider to ItemRepositoryFactory.create and returns the factory it
 * builds, adding nothing of its own.
 */
package app.data.dao;

import app.history.ItemRepositoryFactory;

import db.export.RealmManager;

import javax.inject.Provider;

/**
 * The organization's stored drafts (the component's name for ItemRepositoryFactory).
 */
public final class InventoryDaoFactory {

  public static ItemRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return ItemRepositoryFactory.create(dbProvider);
  }
}
