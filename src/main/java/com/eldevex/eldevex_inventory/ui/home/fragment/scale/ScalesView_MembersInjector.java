package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import H3.a_2;

public final class ScalesView_MembersInjector {
  /**
   * Sets the provider that getPresenter reads from each time.
   */
  public static void injectPresenter(ScalesView instance, a_2<ScalesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
