/*
 * Returns a new SettingState on every get() or create() call. The constructor is package-private,
 * so only code in this package can build one.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import dagger.internal.Factory;

public final class SettingStateFactory implements Factory<SettingState> {
  @Override
  public SettingState get() {
    return create();
  }

  public static SettingState create() {
    return new SettingState();
  }
}
