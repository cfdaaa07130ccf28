package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import mvp.BaseViewState;

import java.util.Collections;
import java.util.List;

import model.Product;

// état de recherche de produit. Reçoit les résultats de recherche ainsi que les résultats
// d'ajout de produits
class ProductSearchState extends BaseViewState {

    /**
     * A non-null barcode turns the next product click into a quick-add request.
     */
    String barcode;
    boolean showQuickAddDone;
    List<Product> products = Collections.emptyList();
    Product selectedProduct;
    boolean loaded = false;
    boolean empty;
}
