/*
 * Static alias that builds a SettingPresenter by passing the state, the export use case and the
 * share-intent factory unchanged to SettingPresenterFactory.create.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import db.export.ShareIntentFactory;

import interactor.ExportUseCase;

/**
 * The dependency graph's name for SettingPresenterFactory.
 */
public final class SettingPresenter_Factory {
  public static SettingPresenter newInstance(Object state, ExportUseCase exportUseCase, ShareIntentFactory shareIntentFactory) {
    return SettingPresenterFactory.create(state, exportUseCase, shareIntentFactory);
  }
}
