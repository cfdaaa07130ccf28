/*
 * Static pass-through of the view and its lazy presenter to
 * ScalesView_MembersInjector.injectPresenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import dagger.Lazy;

/**
 * The dependency graph's name for ScalesView_MembersInjector.
 */
public final class ScalesViewInjector {
  public static void injectPresenter(ScalesView instance, Lazy<ScalesPresenter> presenterProvider) {
    ScalesView_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
