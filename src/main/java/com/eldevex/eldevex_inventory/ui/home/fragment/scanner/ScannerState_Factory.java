/*
 * Static alias whose create takes no providers and forwards straight to
 * ScannerStateFactory.create.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

/**
 * ScannerStateFactory under the name AppComponent calls.
 */
public final class ScannerState_Factory {

    private ScannerState_Factory() {
    }

    public static ScannerStateFactory create() {
        return ScannerStateFactory.create();
    }
}
