/*
 * Raw-typed pass-through: the three providers reach StandardProductStatePresenterFactory.create in
 * the order received, so the compiler cannot flag two swapped arguments.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import javax.inject.Provider;

/**
 * StandardProductStatePresenterFactory under the name AppComponent calls; the providers are (model, barcode binding, reading save).
 */
public final class StandardProductStatePresenter_Factory {

    private StandardProductStatePresenter_Factory() {
    }

    @SuppressWarnings("unchecked")
    public static StandardProductStatePresenterFactory create(Provider p0, Provider p1, Provider p2) {
        return StandardProductStatePresenterFactory.create(p0, p1, p2);
    }
}
