/*
 * Hands out BarcodeScanState objects: create() returns one shared factory held in a nested class
 * that the JVM initializes on first use, while get() and newInstance() build a new state on each
 * call.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import dagger.internal.Factory;

public final class BarcodeScanState_Factory implements Factory<BarcodeScanState> {
  @Override
  public BarcodeScanState get() {
    return newInstance();
  }

  public static BarcodeScanState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScanState newInstance() {
    return new BarcodeScanState();
  }

  private static final class InstanceHolder {
    private static final BarcodeScanState_Factory INSTANCE = new BarcodeScanState_Factory();
  }
}
