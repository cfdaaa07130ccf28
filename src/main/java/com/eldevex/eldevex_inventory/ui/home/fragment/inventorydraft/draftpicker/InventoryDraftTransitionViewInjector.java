/*
 * Raw Lazy pass-through to DraftPickerInjector.injectPresenter; because the type is raw, a Lazy
 * holding the wrong presenter type compiles here unchecked.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import dagger.Lazy;

/**
 * DraftPickerInjector under the name AppComponent calls.
 */
public final class InventoryDraftTransitionViewInjector {

    private InventoryDraftTransitionViewInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectPresenter(InventoryDraftTransitionView instance, Lazy presenterProvider) {
        DraftPickerInjector.injectPresenter(instance, presenterProvider);
    }
}
