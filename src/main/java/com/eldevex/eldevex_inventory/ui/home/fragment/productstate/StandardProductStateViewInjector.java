package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import H3.a_2;

@SuppressWarnings("all")
public final class StandardProductStateViewInjector {
  public static void injectPresenter(StandardProductStateView instance,
      a_2<StandardProductStatePresenter> presenterProvider) {
    // Must run before the view asks for its presenter; the field is null until then.
    instance.presenterProvider = presenterProvider;
  }
}
