/*
 * Supplies InventoryProductStateModel through Dagger's Factory interface. Each get() builds a
 * fresh model, and the factory itself is one shared instance created lazily by the holder class.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import dagger.internal.Factory;

public final class InventoryProductStateModelFactory implements Factory<InventoryProductStateModel> {

  public static InventoryProductStateModelFactory getInstance() {
    return Holder.INSTANCE;
  }
  public static InventoryProductStateModel createModel() {
    return new InventoryProductStateModel();
  }

  @Override
  public InventoryProductStateModel get() {
    return createModel();
  }

  private static final class Holder {
    private static final InventoryProductStateModelFactory INSTANCE = new InventoryProductStateModelFactory();
  }
}
