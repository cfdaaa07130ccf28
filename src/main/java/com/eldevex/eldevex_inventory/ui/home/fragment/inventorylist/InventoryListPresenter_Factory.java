/*
 * Raw-typed pass-through: the three providers reach InventoryListPresenterFactory.create in the
 * order received, so the compiler cannot catch two swapped arguments.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import javax.inject.Provider;

/**
 * InventoryListPresenterFactory under the name AppComponent calls; the providers are (state, inventories loader, stock selection).
 */
public final class InventoryListPresenter_Factory {

    private InventoryListPresenter_Factory() {
    }

    @SuppressWarnings("unchecked")
    public static InventoryListPresenterFactory create(Provider p0, Provider p1, Provider p2) {
        return InventoryListPresenterFactory.create(p0, p1, p2);
    }
}
