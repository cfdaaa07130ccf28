/*
 * Builds a StandardProductStatePresenter by fetching the model and both use cases from their
 * providers on every get() call.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StandardProductStatePresenterFactory implements Factory<StandardProductStatePresenter> {
  private final Provider<StandardProductStateModel> modelProvider;

  private final Provider<BindProductUseCase> bindUseCaseProvider;

  private final Provider<SaveReadingUseCase> saveUseCaseProvider;

  public StandardProductStatePresenterFactory(Provider<StandardProductStateModel> modelProvider,
      Provider<BindProductUseCase> bindUseCaseProvider,
      Provider<SaveReadingUseCase> saveUseCaseProvider) {
    this.modelProvider = modelProvider;
    this.bindUseCaseProvider = bindUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public StandardProductStatePresenter get() {
    // Each call yields a new presenter over whatever the model provider returns.
    return newInstance(modelProvider.get(), bindUseCaseProvider.get(), saveUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved before get().
   */
  public static StandardProductStatePresenterFactory create(Provider<StandardProductStateModel> modelProvider,
      Provider<BindProductUseCase> bindUseCaseProvider,
      Provider<SaveReadingUseCase> saveUseCaseProvider) {
    return new StandardProductStatePresenterFactory(modelProvider, bindUseCaseProvider, saveUseCaseProvider);
  }

  /**
   * The model arrives as Object and is cast, so any other model type throws ClassCastException
   * here.
   */
  public static StandardProductStatePresenter newInstance(Object model,
      BindProductUseCase bindUseCase, SaveReadingUseCase saveUseCase) {
    return new StandardProductStatePresenter((StandardProductStateModel) model, bindUseCase, saveUseCase);
  }
}
