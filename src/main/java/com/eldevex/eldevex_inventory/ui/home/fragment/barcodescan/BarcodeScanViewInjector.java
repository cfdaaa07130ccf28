/*
 * Static pass-through: the view and its lazily provided presenter go unchanged to
 * BarcodeScanView_MembersInjector.injectPresenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import dagger.Lazy;

/**
 * BarcodeScanView_MembersInjector under the name the component calls.
 */
public final class BarcodeScanViewInjector {
  public static void injectPresenter(BarcodeScanView instance,
      Lazy<BarcodeScanPresenter> presenterProvider) {
    BarcodeScanView_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
