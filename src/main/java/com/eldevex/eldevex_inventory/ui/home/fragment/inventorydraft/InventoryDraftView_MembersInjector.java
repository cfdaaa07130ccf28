/*
 * Puts the Lazy presenter into the draft view's package-visible field; getPresenter() calls get()
 * on it, which creates the presenter on first use.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import dagger.Lazy;

public final class InventoryDraftView_MembersInjector {
  public static void injectPresenter(InventoryDraftView instance,
      Lazy<InventoryDraftPresenter<InventoryDraftView, InventoryDraftState>> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
