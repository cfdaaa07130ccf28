/*
 * Holds a share Intent for SettingView to launch once; null means nothing is pending.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import android.content.Intent;

import mvp.BaseViewState;

public class SettingState extends BaseViewState {

    Intent intent;

    SettingState() {
    }
}
