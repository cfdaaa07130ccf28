/*
 * Sets the lazy presenter handle on a BarcodeListView during injection.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import dagger.Lazy;

public final class BarcodeListViewInjector {
    public static void injectPresenterProvider(BarcodeListView instance, Lazy<BarcodeListPresenter> presenterProvider) {
        // Writes the package-private field directly, so that field in the view must stay
        // non-private.
        instance.presenterProvider = presenterProvider;
    }

    /**
     * The same injection under the name AppComponent calls.
     */
    public static void injectPresenter(BarcodeListView instance, Lazy<BarcodeListPresenter> presenterProvider) {
        injectPresenterProvider(instance, presenterProvider);
    }
}
