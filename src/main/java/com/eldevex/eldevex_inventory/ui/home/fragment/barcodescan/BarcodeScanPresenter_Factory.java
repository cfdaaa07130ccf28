/*
 * Builds BarcodeScanPresenter instances from two providers. get() asks each provider for a value
 * on every call, so each presenter it returns is new and receives whatever state and settings the
 * providers hand out.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import dagger.internal.Factory;

import app.domain.SettingsRepository;

import javax.inject.Provider;

public final class BarcodeScanPresenter_Factory implements Factory<BarcodeScanPresenter> {
  private final Provider<BarcodeScanState> stateProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public BarcodeScanPresenter_Factory(Provider<BarcodeScanState> stateProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BarcodeScanPresenter get() {
    return newInstance(stateProvider.get(), settingsProvider.get());
  }

  public static BarcodeScanPresenter_Factory create(Provider<BarcodeScanState> stateProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new BarcodeScanPresenter_Factory(stateProvider, settingsProvider);
  }

  /**
   * Takes the state as Object and casts it, so anything other than a BarcodeScanState fails here
   * with ClassCastException.
   */
  public static BarcodeScanPresenter newInstance(Object state, SettingsRepository settings) {
    return new BarcodeScanPresenter((BarcodeScanState) state, settings);
  }
}
