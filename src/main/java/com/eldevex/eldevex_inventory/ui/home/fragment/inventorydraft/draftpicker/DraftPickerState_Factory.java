/*
 * Delegates to DraftPickerStateFactory.create; the private constructor keeps this alias from being
 * instantiated.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

/**
 * DraftPickerStateFactory under the name AppComponent calls.
 */
public final class DraftPickerState_Factory {

    private DraftPickerState_Factory() {
    }

    public static DraftPickerStateFactory create() {
        return DraftPickerStateFactory.create();
    }
}
