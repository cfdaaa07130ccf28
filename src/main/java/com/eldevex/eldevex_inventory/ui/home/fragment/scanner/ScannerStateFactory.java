/*
 * Hands out a fresh ScannerState on each get() or newInstance() call. create() returns one shared
 * factory object.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import dagger.internal.Factory;

public final class ScannerStateFactory implements Factory<ScannerState> {
  @Override
  public ScannerState get() {
    return newInstance();
  }

  public static ScannerStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerState newInstance() {
    return new ScannerState();
  }

  /**
   * The shared factory is built when this holder class is first touched, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final ScannerStateFactory INSTANCE = new ScannerStateFactory();
  }
}
