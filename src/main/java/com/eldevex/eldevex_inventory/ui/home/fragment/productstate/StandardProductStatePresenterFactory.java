package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

import I3.b_2;

import r4.a_2;

/**
 * Builds a new presenter on each get call from the current provider values.
 */
@SuppressWarnings("all")
public final class StandardProductStatePresenterFactory implements b_2<StandardProductStatePresenter> {
  private final a_2<StandardProductStateModel> modelProvider;

  private final a_2<BindProductUseCase> bindUseCaseProvider;

  private final a_2<SaveReadingUseCase> saveUseCaseProvider;

  public StandardProductStatePresenterFactory(a_2<StandardProductStateModel> modelProvider,
      a_2<BindProductUseCase> bindUseCaseProvider,
      a_2<SaveReadingUseCase> saveUseCaseProvider) {
    this.modelProvider = modelProvider;
    this.bindUseCaseProvider = bindUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public StandardProductStatePresenter get() {
    return newInstance(modelProvider.get(), bindUseCaseProvider.get(), saveUseCaseProvider.get());
  }

  /**
   * Providers are stored only; nothing is resolved until get.
   */
  public static StandardProductStatePresenterFactory create(a_2<StandardProductStateModel> modelProvider,
      a_2<BindProductUseCase> bindUseCaseProvider,
      a_2<SaveReadingUseCase> saveUseCaseProvider) {
    return new StandardProductStatePresenterFactory(modelProvider, bindUseCaseProvider, saveUseCaseProvider);
  }

  /**
   * The model is passed as Object and cast; a wrong model type fails with ClassCastException.
   */
  public static StandardProductStatePresenter newInstance(Object model,
      BindProductUseCase bindUseCase, SaveReadingUseCase saveUseCase) {
    return new StandardProductStatePresenter((StandardProductStateModel) model, bindUseCase, saveUseCase);
  }
}
