package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import H3.a_2;

public final class ProductSearchView_MembersInjector {

  /**
   * Stores the supplier only. The presenter is fetched later, in getPresenter.
   */
  public static void injectPresenter(final ProductSearchView instance, final a_2<ProductSearchPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
