/*
 * Mutable screen state that presenter and view share through package-visible fields, including two
 * one-shot flags the view clears.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import mvp.BaseViewState;

import app.model.Item;

import product.Product;

abstract class ProductStateModel extends BaseViewState {

    Product barcodeProduct;
    Item productDetails = null;
    boolean needsReload = false;
    boolean showSavedMessage = false;
}
