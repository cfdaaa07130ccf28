/*
 * Sets the view's Lazy presenter field directly, for getPresenter to resolve later.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import dagger.Lazy;

@SuppressWarnings("all")
public final class ScaleProductStateViewInjector {
  public static void injectPresenter(ScaleProductStateView instance,
      Lazy<ScaleProductStatePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
