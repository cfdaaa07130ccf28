/*
 * An empty BaseViewState subclass that adds no fields or behaviour.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import mvp.BaseViewState;

class ProductDetailPresenterBase extends BaseViewState {
}
