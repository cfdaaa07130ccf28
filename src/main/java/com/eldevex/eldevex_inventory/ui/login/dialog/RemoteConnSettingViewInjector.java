/*
 * Sets the view's presenter field directly; this must run before the view's onReady reads it.
 */
package com.eldevex.eldevex_inventory.ui.login.dialog;

import contract.SettingsContract;

public final class RemoteConnSettingViewInjector {
  public static void injectPresenter(RemoteConnSettingView target, SettingsContract presenter) {
    target.presenter = presenter;
  }
}
