package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import usecase.ProductStateUseCase;
import usecase.ScaleRepository;

import schedulers.SchedulerProvider;

import I3.b_2;

import app.contracts.ItemSource;

import r4.a_2;

/**
 * Builds a new ScalesPresenter on each get, reading every provider at that moment.
 */
public final class ScalesPresenter_Factory implements b_2<ScalesPresenter> {
  private final a_2<ScalesViewModel> viewProvider;

  private final a_2<ItemSource> managerProvider;

  private final a_2<SchedulerProvider> connectorProvider;

  private final a_2<ScaleRepository> repositoryProvider;
  private final a_2<ProductStateUseCase> productStateProvider;

  public ScalesPresenter_Factory(a_2<ScalesViewModel> viewProvider, a_2<ItemSource> managerProvider, a_2<SchedulerProvider> connectorProvider, a_2<ScaleRepository> repositoryProvider, a_2<ProductStateUseCase> productStateProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
    this.connectorProvider = connectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.productStateProvider = productStateProvider;
  }

  @Override
  public ScalesPresenter get() {
    return newInstance(viewProvider.get(), managerProvider.get(), connectorProvider.get(), repositoryProvider.get(), productStateProvider.get());
  }

  public static ScalesPresenter_Factory create(a_2<ScalesViewModel> viewProvider, a_2<ItemSource> managerProvider, a_2<SchedulerProvider> connectorProvider, a_2<ScaleRepository> repositoryProvider, a_2<ProductStateUseCase> productStateProvider) {
    return new ScalesPresenter_Factory(viewProvider, managerProvider, connectorProvider, repositoryProvider, productStateProvider);
  }

  public static ScalesPresenter newInstance(Object model, ItemSource it, SchedulerProvider connector, ScaleRepository prepo, ProductStateUseCase state) {
    // Argument order must match the ScalesPresenter constructor; a model that is not a
    // ScalesViewModel throws ClassCastException.
    return new ScalesPresenter((ScalesViewModel)model, it, connector, prepo, state);
  }
}
