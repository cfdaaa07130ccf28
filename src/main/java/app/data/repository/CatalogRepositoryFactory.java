/*
 * Passes both providers straight to DraftRefresherFactory.create and returns its result. Because
 * the product store provider is a raw Provider, the compiler does not check its element type here.
 */
package app.data.repository;

import app.contracts.DataStore;
import app.inventory.DraftRefresherFactory;

import javax.inject.Provider;

/**
 * Refreshes the stored catalog of an inventory (the component's name for DraftRefresherFactory).
 * The product store provider comes untyped from the component.
 */
public final class CatalogRepositoryFactory {

  public static DraftRefresherFactory create(Provider<DataStore> dataStoreProvider, Provider productStoreProvider) {
    return DraftRefresherFactory.create(dataStoreProvider, productStoreProvider);
  }
}
