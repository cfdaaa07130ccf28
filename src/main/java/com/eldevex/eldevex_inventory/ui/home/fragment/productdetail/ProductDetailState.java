/*
 * Mutable state for the product detail screen: products plus visibility flags and one-shot dialog,
 * scan and search requests.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import mvp.BaseViewState;

import model.Product;

class ProductDetailState extends BaseViewState {
    Product selectedProduct;
    Product product;
    boolean progressVisible;
    boolean errorVisible;
    boolean dialogRequested = false;
    boolean scanRequested = false;
    boolean searchRequested = false;
}
