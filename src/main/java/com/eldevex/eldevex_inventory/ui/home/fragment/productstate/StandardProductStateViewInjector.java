/*
 * Assigns the Lazy presenter handle to the view's field, for getPresenter to resolve later.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import dagger.Lazy;

@SuppressWarnings("all")
public final class StandardProductStateViewInjector {
  public static void injectPresenter(StandardProductStateView instance,
      Lazy<StandardProductStatePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
