/*
 * Static alias that forwards the six scanner presenter providers, unchanged and in the same order,
 * to ScannerPresenterFactory.create and returns the factory it builds.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import javax.inject.Provider;

/**
 * ScannerPresenterFactory under the name AppComponent calls; the providers are (state, scale mode, scan mode, code search, barcode binding, reading save).
 */
public final class ScannerPresenter_Factory {

    /**
     * Private constructor, so the class is used only through its static create.
     */
    private ScannerPresenter_Factory() {
    }

    @SuppressWarnings("unchecked")
    public static ScannerPresenterFactory create(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        return ScannerPresenterFactory.create(p0, p1, p2, p3, p4, p5);
    }
}
