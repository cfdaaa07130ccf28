/*
 * Sets an already-built SettingPresenter directly into SettingView's field, with no Lazy wrapper.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

public final class SettingViewInjector {
    public static void injectPresenter(SettingView instance, SettingPresenter presenter) {
        instance.presenter = presenter;
    }
}
