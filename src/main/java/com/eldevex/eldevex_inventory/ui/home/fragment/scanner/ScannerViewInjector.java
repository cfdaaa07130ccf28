/*
 * Stores the Lazy presenter into ScannerView's package-private field. The view's getPresenter
 * resolves the presenter through it only when first needed. injectPresenter is an alias that
 * delegates to injectPresenterProvider.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import dagger.Lazy;

public final class ScannerViewInjector {
    public static void injectPresenterProvider(ScannerView instance, Lazy<ScannerPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    /**
     * The same injection under the name AppComponent calls.
     */
    public static void injectPresenter(ScannerView instance, Lazy<ScannerPresenter> presenterProvider) {
        injectPresenterProvider(instance, presenterProvider);
    }
}
