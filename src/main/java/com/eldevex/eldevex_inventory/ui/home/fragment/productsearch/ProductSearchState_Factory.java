/*
 * Dagger factory for ProductSearchState that keeps one shared factory instance but returns a new
 * state object from every get().
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import dagger.internal.Factory;

public final class ProductSearchState_Factory implements Factory<ProductSearchState> {
  private static final ProductSearchState_Factory INSTANCE = new ProductSearchState_Factory();

  public static ProductSearchState_Factory create() {
    return INSTANCE;
  }

  public static ProductSearchState newInstance() {
    return new ProductSearchState();
  }

  @Override
  public ProductSearchState get() {
    return newInstance();
  }
}
