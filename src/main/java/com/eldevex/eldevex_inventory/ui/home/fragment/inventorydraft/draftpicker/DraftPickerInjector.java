package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import H3.a_2;

public final class DraftPickerInjector {
  public static void injectPresenter(InventoryDraftTransitionView instance,
      a_2<DraftPickerPresenter> presenterProvider) {
    // This overwrites presenterProvider, which the view's getPresenter reads.
    instance.presenterProvider = presenterProvider;
  }
}
