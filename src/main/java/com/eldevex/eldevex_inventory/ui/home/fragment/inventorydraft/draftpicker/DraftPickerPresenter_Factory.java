/*
 * Raw-typed pass-through: the four providers go to DraftPickerPresenterFactory.create in the order
 * received, so a swapped pair of arguments is not caught by the compiler.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import javax.inject.Provider;

/**
 * DraftPickerPresenterFactory under the name AppComponent calls; the providers are (state, drafts loader, draft interactor, collection mover).
 */
public final class DraftPickerPresenter_Factory {

    private DraftPickerPresenter_Factory() {
    }

    @SuppressWarnings("unchecked")
    public static DraftPickerPresenterFactory create(Provider p0, Provider p1, Provider p2, Provider p3) {
        return DraftPickerPresenterFactory.create(p0, p1, p2, p3);
    }
}
