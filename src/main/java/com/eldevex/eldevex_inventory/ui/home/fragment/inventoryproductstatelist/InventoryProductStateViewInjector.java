/*
 * Assigns a lazily resolved presenter to the view's presenterProvider field, so the presenter is
 * built on first use.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import dagger.Lazy;

public final class InventoryProductStateViewInjector {
    public static void injectPresenter(InventoryProductStateView instance, Lazy<InventoryProductStatePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
