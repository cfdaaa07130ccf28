package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

import scheduler.SchedulerProvider;

import I3.b_2;

import app.contracts.DoubleConverter;
import app.contracts.StatusEvents;

import r4.a_2;

/**
 * Builds a new presenter on each get call, pulling each dependency from its provider at that
 * moment.
 */
@SuppressWarnings("all")
public final class ScaleProductStatePresenterFactory implements b_2<ScaleProductStatePresenter> {
  private final a_2<ScaleProductStateModel> modelProvider;

  private final a_2<BindProductUseCase> bindUseCaseProvider;

  private final a_2<SaveReadingUseCase> saveUseCaseProvider;

  private final a_2<StatusEvents> weightProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  private final a_2<DoubleConverter> calculatorProvider;

  public ScaleProductStatePresenterFactory(a_2<ScaleProductStateModel> modelProvider,
      a_2<BindProductUseCase> bindUseCaseProvider,
      a_2<SaveReadingUseCase> saveUseCaseProvider,
      a_2<StatusEvents> weightProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<DoubleConverter> calculatorProvider) {
    this.modelProvider = modelProvider;
    this.bindUseCaseProvider = bindUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.weightProvider = weightProvider;
    this.schedulersProvider = schedulersProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public ScaleProductStatePresenter get() {
    // Argument order must follow newInstance: model, bind, save, weight source, schedulers,
    // converter.
    return newInstance(modelProvider.get(), bindUseCaseProvider.get(), saveUseCaseProvider.get(), weightProvider.get(), schedulersProvider.get(), calculatorProvider.get());
  }

  /**
   * Providers are only stored here; none is called until get.
   */
  public static ScaleProductStatePresenterFactory create(a_2<ScaleProductStateModel> modelProvider,
      a_2<BindProductUseCase> bindUseCaseProvider,
      a_2<SaveReadingUseCase> saveUseCaseProvider,
      a_2<StatusEvents> weightProvider,
      a_2<SchedulerProvider> schedulersProvider,
      a_2<DoubleConverter> calculatorProvider) {
    return new ScaleProductStatePresenterFactory(modelProvider, bindUseCaseProvider, saveUseCaseProvider, weightProvider, schedulersProvider, calculatorProvider);
  }

  /**
   * The model arrives as Object and is cast; anything but a ScaleProductStateModel throws
   * ClassCastException.
   */
  public static ScaleProductStatePresenter newInstance(Object model, BindProductUseCase bindUseCase,
      SaveReadingUseCase saveUseCase, StatusEvents weightSource, SchedulerProvider schedulers,
      DoubleConverter calculator) {
    return new ScaleProductStatePresenter((ScaleProductStateModel) model, bindUseCase, saveUseCase, weightSource, schedulers, calculator);
  }
}
