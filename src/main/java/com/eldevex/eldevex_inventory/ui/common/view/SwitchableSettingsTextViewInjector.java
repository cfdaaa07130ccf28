/*
 * Assigns the given SettingsRepository to the view's package-visible settingsStore field, which
 * readSetting and writeSetting use.
 */
package com.eldevex.eldevex_inventory.ui.common.view;

import app.domain.SettingsRepository;

public final class SwitchableSettingsTextViewInjector {
    public static void setSettings(SwitchableSettingsTextView switchableSettingsTextView,
                                   SettingsRepository settingsStore
    ) {
        switchableSettingsTextView.settingsStore = settingsStore;
    }
}
