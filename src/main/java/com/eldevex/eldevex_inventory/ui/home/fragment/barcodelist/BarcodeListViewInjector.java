package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import H3.a_2;

public final class BarcodeListViewInjector {
    /**
     * This writes the package-private field directly. getPresenter reads it, so it must run first.
     */
    public static void injectPresenterProvider(BarcodeListView instance, a_2<BarcodeListPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
