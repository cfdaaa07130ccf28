/*
 * Assigns the lazily resolved InventoryListPresenter to InventoryListView's package-visible
 * presenterProvider field.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import dagger.Lazy;

public final class InventoryListInjector {
  public static void injectPresenter(InventoryListView instance,
      Lazy<InventoryListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
