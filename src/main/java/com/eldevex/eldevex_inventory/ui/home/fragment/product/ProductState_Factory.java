/*
 * Supplies a new ProductState on each get, while create always returns one shared factory kept in
 * a nested holder class that the JVM initializes on first use.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import dagger.internal.Factory;

public final class ProductState_Factory implements Factory<ProductState> {
  @Override
  public ProductState get() {
    return newState();
  }

  public static ProductState_Factory create() {
    return ProductStateFactoryHolder.INSTANCE;
  }

  public static ProductState newState() {
    return new ProductState();
  }

  private static final class ProductStateFactoryHolder {
    private static final ProductState_Factory INSTANCE = new ProductState_Factory();
  }
}
