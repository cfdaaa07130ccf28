/*
 * Dagger factory that returns a fresh DraftPickerState on each get(), while the factory itself is
 * one lazily created shared instance.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import dagger.internal.Factory;

public final class DraftPickerStateFactory implements Factory<DraftPickerState> {
  @Override
  public DraftPickerState get() {
    return newInstance();
  }

  public static DraftPickerStateFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DraftPickerState newInstance() {
    return new DraftPickerState();
  }

  /**
   * With the holder idiom, INSTANCE is built on the first create() call, and class initialization
   * makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final DraftPickerStateFactory INSTANCE = new DraftPickerStateFactory();
  }
}
