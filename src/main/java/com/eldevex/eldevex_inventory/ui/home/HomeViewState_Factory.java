/*
 * Dagger factory for HomeViewState. One factory instance is created lazily through the holder
 * class, but each get returns a new state object.
 */
package com.eldevex.eldevex_inventory.ui.home;

import dagger.internal.Factory;

public final class HomeViewState_Factory implements Factory<HomeViewState> {
  private static final class InstanceHolder {
    private static final HomeViewState_Factory INSTANCE = new HomeViewState_Factory();
  }

  public static HomeViewState_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeViewState newInstance() {
    return new HomeViewState();
  }

  @Override
  public HomeViewState get() {
    return newInstance();
  }
}
