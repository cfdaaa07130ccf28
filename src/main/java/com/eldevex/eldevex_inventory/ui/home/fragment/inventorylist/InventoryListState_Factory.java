/*
 * Delegates to InventoryListStateFactory.create; the private constructor keeps this alias from
 * being instantiated.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

/**
 * InventoryListStateFactory under the name AppComponent calls.
 */
public final class InventoryListState_Factory {

    private InventoryListState_Factory() {
    }

    public static InventoryListStateFactory create() {
        return InventoryListStateFactory.create();
    }
}
