/*
 * Builds a new SettingPresenter on every get() call from its state, export use case and
 * share-intent providers. Here the static create takes concrete values rather than providers and
 * returns the presenter itself. Its state parameter is typed Object and cast to SettingState, so
 * any other type throws ClassCastException.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import dagger.internal.Factory;
import interactor.ExportUseCase;

import db.export.ShareIntentFactory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<SettingState> stateProvider;
  private final Provider<ExportUseCase> exportUseCaseProvider;
  private final Provider<ShareIntentFactory> shareIntentFactoryProvider;

  public SettingPresenterFactory(Provider<SettingState> stateProvider,
                                 Provider<ExportUseCase> exportUseCaseProvider,
                                 Provider<ShareIntentFactory> shareIntentFactoryProvider) {
    this.stateProvider = stateProvider;
    this.exportUseCaseProvider = exportUseCaseProvider;
    this.shareIntentFactoryProvider = shareIntentFactoryProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each get() pulls a fresh value from all three providers and delegates to create in
    // constructor order.
    return create(stateProvider.get(), exportUseCaseProvider.get(), shareIntentFactoryProvider.get());
  }

  public static SettingPresenter create(Object state,
                                        ExportUseCase exportUseCase,
                                        ShareIntentFactory shareIntentFactory) {
    return new SettingPresenter((SettingState) state, exportUseCase, shareIntentFactory);
  }
}
