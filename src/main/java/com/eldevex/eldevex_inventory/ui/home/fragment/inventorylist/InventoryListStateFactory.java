/*
 * Dagger factory that returns a fresh InventoryListState on each get(), while the factory itself
 * is one lazily created shared instance.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import dagger.internal.Factory;

public final class InventoryListStateFactory implements Factory<InventoryListState> {
  @Override
  public InventoryListState get() {
    return newInstance();
  }

  public static InventoryListStateFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static InventoryListState newInstance() {
    return new InventoryListState();
  }

  /**
   * With the holder idiom, INSTANCE is built on the first create() call, and class initialization
   * makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final InventoryListStateFactory INSTANCE = new InventoryListStateFactory();
  }
}
