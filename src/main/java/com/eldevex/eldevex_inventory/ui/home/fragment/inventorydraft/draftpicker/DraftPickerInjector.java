/*
 * Assigns a lazily resolved DraftPickerPresenter to the package-visible presenterProvider field of
 * InventoryDraftTransitionView, which is read later by getPresenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import dagger.Lazy;

public final class DraftPickerInjector {
  public static void injectPresenter(InventoryDraftTransitionView instance,
      Lazy<DraftPickerPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
