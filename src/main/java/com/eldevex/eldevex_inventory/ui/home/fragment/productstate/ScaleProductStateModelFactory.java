/*
 * Returns a new ScaleProductStateModel on every get() call. The factory itself is a single
 * instance, created lazily by the holder class on the first getInstance().
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ScaleProductStateModelFactory implements Factory<ScaleProductStateModel> {
  @Override
  public ScaleProductStateModel get() {
    return newInstance();
  }

  public static ScaleProductStateModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaleProductStateModel newInstance() {
    return new ScaleProductStateModel();
  }

  private static final class InstanceHolder {
    private static final ScaleProductStateModelFactory INSTANCE = new ScaleProductStateModelFactory();
  }
}
