/*
 * Dagger helper that stores the lazy presenter provider into ProductSearchView's package-visible
 * field.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import dagger.Lazy;

public final class ProductSearchView_MembersInjector {

  public static void injectPresenter(final ProductSearchView instance, final Lazy<ProductSearchPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
