/*
 * Stores the Lazy presenter provider in ProductView's field so getPresenter can obtain the
 * presenter later.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import dagger.Lazy;

public final class ProductView_MembersInjector {
  public static void injectPresenterProvider(ProductView instance,
      Lazy<ProductPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
