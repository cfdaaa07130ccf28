/*
 * Hands out InventoryDraftState objects: create() returns one shared factory held in a nested
 * class that the JVM initializes on first use, while get() and newInstance() build a new state on
 * each call.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import dagger.internal.Factory;

public final class InventoryDraftState_Factory implements Factory<InventoryDraftState> {
  @Override
  public InventoryDraftState get() {
    return newInstance();
  }

  public static InventoryDraftState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InventoryDraftState newInstance() {
    return new InventoryDraftState();
  }

  private static final class InstanceHolder {
    private static final InventoryDraftState_Factory INSTANCE = new InventoryDraftState_Factory();
  }
}
