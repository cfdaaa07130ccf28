/*
 * Returns whatever BarcodeListStateFactory.getInstance returns; the private constructor keeps this
 * alias from being instantiated.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

/**
 * BarcodeListStateFactory under the name AppComponent calls.
 */
public final class BarcodeListState_Factory {

    private BarcodeListState_Factory() {
    }

    public static BarcodeListStateFactory create() {
        return BarcodeListStateFactory.getInstance();
    }
}
