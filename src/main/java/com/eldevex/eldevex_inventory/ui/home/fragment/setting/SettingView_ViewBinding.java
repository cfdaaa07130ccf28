/*
 * Fills SettingView.settings with the three settings entries found by id, in the order logout,
 * switch setting, publish database. unbind clears the list and throws on a second call.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.view.SwitchableSettingsTextView;

public class SettingView_ViewBinding implements Unbinder {
  private SettingView target;

  public SettingView_ViewBinding(SettingView target, View source) {
    this.target = target;

    // listFilteringNull removes nulls. Each lookup already throws if its view is missing, so the
    // list always holds three entries.
    target.settings = Utils.listFilteringNull(new SwitchableSettingsTextView[] {
        Utils.findRequiredViewAsType(source, R.id.view_logout, "field 'settings'", SwitchableSettingsTextView.class),
        Utils.findRequiredViewAsType(source, R.id.view_switch_setting, "field 'settings'", SwitchableSettingsTextView.class),
        Utils.findRequiredViewAsType(source, R.id.view_publish_database, "field 'settings'", SwitchableSettingsTextView.class)});
  }

  @Override
  public void unbind() {
    SettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings = null;
  }
}
