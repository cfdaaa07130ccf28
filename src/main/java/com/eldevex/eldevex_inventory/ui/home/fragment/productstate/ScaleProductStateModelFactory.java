package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import I3.b_2;

@SuppressWarnings("all")
public final class ScaleProductStateModelFactory implements b_2<ScaleProductStateModel> {
  @Override
  public ScaleProductStateModel get() {
    return newInstance();
  }

  /**
   * One shared factory, created on first use through the holder class.
   */
  public static ScaleProductStateModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a fresh model.
   */
  public static ScaleProductStateModel newInstance() {
    return new ScaleProductStateModel();
  }

  private static final class InstanceHolder {
    private static final ScaleProductStateModelFactory INSTANCE = new ScaleProductStateModelFactory();
  }
}
