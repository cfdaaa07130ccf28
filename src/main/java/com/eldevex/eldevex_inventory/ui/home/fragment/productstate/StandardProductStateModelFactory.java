package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import I3.b_2;

@SuppressWarnings("all")
public final class StandardProductStateModelFactory implements b_2<StandardProductStateModel> {
  @Override
  public StandardProductStateModel get() {
    return newInstance();
  }

  public static StandardProductStateModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call builds a new, empty model; nothing is shared.
   */
  public static StandardProductStateModel newInstance() {
    return new StandardProductStateModel();
  }

  /**
   * The shared factory is created on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final StandardProductStateModelFactory INSTANCE = new StandardProductStateModelFactory();
  }
}
