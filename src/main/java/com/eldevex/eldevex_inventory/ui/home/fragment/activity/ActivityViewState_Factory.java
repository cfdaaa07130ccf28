/*
 * Dagger factory for ActivityViewState. It shares one lazily created factory instance, while each
 * get returns a new state.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import dagger.internal.Factory;

public final class ActivityViewState_Factory implements Factory<ActivityViewState> {
  private static final class InstanceHolder {
    private static final ActivityViewState_Factory INSTANCE = new ActivityViewState_Factory();
  }

  public static ActivityViewState_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * create returns the shared instance rather than building a new factory.
   */
  public static ActivityViewState_Factory create() {
    return getInstance();
  }

  public static ActivityViewState newInstance() {
    return new ActivityViewState();
  }

  @Override
  public ActivityViewState get() {
    return newInstance();
  }
}
