/*
 * Supplies fresh BarcodeListState objects for injection through one shared factory instance.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import dagger.internal.Factory;

public final class BarcodeListStateFactory implements Factory<BarcodeListState> {

    @Override
    public BarcodeListState get() {
        // Each call builds a new state, and only the factory itself is shared.
        return createState();
    }

    public static BarcodeListState createState() {
        return new BarcodeListState();
    }

    /**
     * The shared factory under the name AppComponent calls.
     */
    public static BarcodeListStateFactory create() {
        return getInstance();
    }

    public static BarcodeListStateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        /**
         * Created on the first access to SingletonHolder, which JVM class initialization performs
         * once.
         */
        private static final BarcodeListStateFactory INSTANCE = new BarcodeListStateFactory();
    }
}
