/*
 * Holds the flags and values the product presenter sets and ProductView.render consumes and
 * resets.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import mvp.BaseViewState;

import model.Product;

class ProductState extends BaseViewState {
    boolean showProductDetail = false;
    Product productToShow = null;
    boolean scanRequested;
    boolean searchRequested;
    String searchBarcode;
}
