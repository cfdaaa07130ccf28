/*
 * Static alias that returns the SettingState made by SettingStateFactory.create.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

/**
 * The dependency graph's name for SettingStateFactory.
 */
public final class SettingState_Factory {
  public static SettingState create() {
    return SettingStateFactory.create();
  }
}
