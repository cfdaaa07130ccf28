/*
 * Sets the lazy presenter on ScalesView, which reads it in getPresenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import dagger.Lazy;

public final class ScalesView_MembersInjector {
  public static void injectPresenter(ScalesView instance, Lazy<ScalesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
