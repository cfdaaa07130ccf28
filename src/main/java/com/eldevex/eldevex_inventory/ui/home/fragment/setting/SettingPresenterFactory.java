package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import dagger.internal.Factory;
import interactor.ExportUseCase;

import db.export.ShareIntentFactory;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * state is cast to SettingState, so any other type fails with ClassCastException.
   */
  public static SettingPresenter create(Object state,
                                        ExportUseCase exportUseCase,
                                        ShareIntentFactory shareIntentFactory) {
    return new SettingPresenter((SettingState) state, exportUseCase, shareIntentFactory);
  }
}
