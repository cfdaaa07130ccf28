/*
 * Pulls an inventory's products from the DataStore, tags each one with that inventory id, and
 * overwrites the draft store with them.
 */
package app.inventory;

import app.contracts.DataStore;
import app.domain.Refresher;
import contract.ProductRepositoryContract;
import product.Product;

import java.util.List;

/**
 * Replaces the locally stored products with the ones loaded for an inventory
 */
class DraftRefresher implements Refresher {
    private final DataStore repository;
    private final ProductRepositoryContract draftStore;

    DraftRefresher(DataStore repository, ProductRepositoryContract draftStore) {
        this.repository = repository;
        this.draftStore = draftStore;
    }

    @Override
    public void refresh(int inventoryId) {
        List<Product> products = repository.loadTags(inventoryId);
        for (Product p : products)
            p.setInventoryId(inventoryId);
        // Delete runs before save so the store ends up holding only this inventory's products; if
        // loadTags throws, nothing is deleted.
        draftStore.deleteAll();
        draftStore.saveAll(products);
    }
}
