/*
 * Raw Lazy pass-through to InventoryListInjector.injectPresenter; the raw type lets a mismatched
 * presenter compile unchecked.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import dagger.Lazy;

/**
 * InventoryListInjector under the name AppComponent calls.
 */
public final class InventoryListViewInjector {

    private InventoryListViewInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectPresenter(InventoryListView instance, Lazy presenterProvider) {
        InventoryListInjector.injectPresenter(instance, presenterProvider);
    }
}
