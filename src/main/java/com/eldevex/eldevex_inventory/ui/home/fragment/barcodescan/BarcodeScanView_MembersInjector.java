/*
 * Puts the Lazy presenter into the view's package-visible field, and the view's getPresenter()
 * calls get() on it.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import dagger.Lazy;

public final class BarcodeScanView_MembersInjector {
  public static void injectPresenter(BarcodeScanView instance,
      Lazy<BarcodeScanPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
