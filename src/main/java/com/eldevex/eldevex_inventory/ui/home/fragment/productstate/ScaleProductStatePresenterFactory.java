/*
 * Builds a ScaleProductStatePresenter by fetching a value from each of the six providers on every
 * get() call. The values are passed positionally to the presenter's constructor.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

import scheduler.SchedulerProvider;

import dagger.internal.Factory;

import app.contracts.DoubleConverter;
import app.contracts.StatusEvents;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScaleProductStatePresenterFactory implements Factory<ScaleProductStatePresenter> {
  private final Provider<ScaleProductStateModel> modelProvider;

  private final Provider<BindProductUseCase> bindUseCaseProvider;

  private final Provider<SaveReadingUseCase> saveUseCaseProvider;

  private final Provider<StatusEvents> weightProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<DoubleConverter> calculatorProvider;

  public ScaleProductStatePresenterFactory(Provider<ScaleProductStateModel> modelProvider,
      Provider<BindProductUseCase> bindUseCaseProvider,
      Provider<SaveReadingUseCase> saveUseCaseProvider,
      Provider<StatusEvents> weightProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<DoubleConverter> calculatorProvider) {
    this.modelProvider = modelProvider;
    this.bindUseCaseProvider = bindUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.weightProvider = weightProvider;
    this.schedulersProvider = schedulersProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public ScaleProductStatePresenter get() {
    // The argument order must match the constructor: model, bind use case, save use case, status
    // source, schedulers, converter.
    return newInstance(modelProvider.get(), bindUseCaseProvider.get(), saveUseCaseProvider.get(), weightProvider.get(), schedulersProvider.get(), calculatorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers without calling them, so nothing
   * is resolved before get().
   */
  public static ScaleProductStatePresenterFactory create(Provider<ScaleProductStateModel> modelProvider,
      Provider<BindProductUseCase> bindUseCaseProvider,
      Provider<SaveReadingUseCase> saveUseCaseProvider,
      Provider<StatusEvents> weightProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<DoubleConverter> calculatorProvider) {
    return new ScaleProductStatePresenterFactory(modelProvider, bindUseCaseProvider, saveUseCaseProvider, weightProvider, schedulersProvider, calculatorProvider);
  }

  /**
   * model is typed Object and cast, so any value other than a ScaleProductStateModel throws
   * ClassCastException here rather than failing at compile time.
   */
  public static ScaleProductStatePresenter newInstance(Object model, BindProductUseCase bindUseCase,
      SaveReadingUseCase saveUseCase, StatusEvents weightSource, SchedulerProvider schedulers,
      DoubleConverter calculator) {
    return new ScaleProductStatePresenter((ScaleProductStateModel) model, bindUseCase, saveUseCase, weightSource, schedulers, calculator);
  }
}
