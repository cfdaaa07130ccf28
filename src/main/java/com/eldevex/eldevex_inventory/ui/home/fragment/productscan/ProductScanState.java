package com.eldevex.eldevex_inventory.ui.home.fragment.productscan;

import mvp.BaseViewState;

// état du scan de produit
class ProductScanState extends BaseViewState {

}
