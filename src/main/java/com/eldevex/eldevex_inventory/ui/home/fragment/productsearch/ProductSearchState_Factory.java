package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import I3.b_2;

/**
 * One shared factory instance. Each get() returns a new ProductSearchState with default values.
 */
public final class ProductSearchState_Factory implements b_2<ProductSearchState> {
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
