package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import H3.a_2;

public final class InventoryListInjector {
  public static void injectPresenter(InventoryListView instance,
      a_2<InventoryListPresenter> presenterProvider) {
    // This overwrites presenterProvider, which the view's getPresenter reads.
    instance.presenterProvider = presenterProvider;
  }
}
