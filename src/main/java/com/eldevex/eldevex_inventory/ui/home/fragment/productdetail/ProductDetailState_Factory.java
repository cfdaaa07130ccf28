/*
 * Returns a fresh ProductDetailState from every get and newState call, while create hands out one
 * factory instance. That instance is kept in a holder class whose static field the JVM initializes
 * on first use.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import dagger.internal.Factory;

public final class ProductDetailState_Factory implements Factory<ProductDetailState> {
  @Override
  public ProductDetailState get() {
    return newState();
  }

  public static ProductDetailState_Factory create() {
    return ProductDetailStateFactoryHolder.INSTANCE;
  }

  public static ProductDetailState newState() {
    return new ProductDetailState();
  }

  private static final class ProductDetailStateFactoryHolder {
    private static final ProductDetailState_Factory INSTANCE = new ProductDetailState_Factory();
  }
}
