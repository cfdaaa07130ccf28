package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import H3.a_2;

@SuppressWarnings("all")
public final class ScaleProductStateViewInjector {
  public static void injectPresenter(ScaleProductStateView instance,
      a_2<ScaleProductStatePresenter> presenterProvider) {
    // Must run before getPresenter; until then the field is null.
    instance.presenterProvider = presenterProvider;
  }
}
