/*
 * Dagger factory that builds a ScalesPresenter from five providers. It calls each provider's get
 * once per get call, so each presenter receives whatever instances those providers hand out.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import usecase.ProductStateUseCase;
import usecase.ScaleRepository;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

import app.contracts.ItemSource;

import javax.inject.Provider;

public final class ScalesPresenter_Factory implements Factory<ScalesPresenter> {
  private final Provider<ScalesViewModel> viewProvider;

  private final Provider<ItemSource> managerProvider;

  private final Provider<SchedulerProvider> connectorProvider;

  private final Provider<ScaleRepository> repositoryProvider;
  private final Provider<ProductStateUseCase> productStateProvider;

  public ScalesPresenter_Factory(Provider<ScalesViewModel> viewProvider, Provider<ItemSource> managerProvider, Provider<SchedulerProvider> connectorProvider, Provider<ScaleRepository> repositoryProvider, Provider<ProductStateUseCase> productStateProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
    this.connectorProvider = connectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.productStateProvider = productStateProvider;
  }

  @Override
  public ScalesPresenter get() {
    // The argument order must match the ScalesPresenter constructor: view model, item source,
    // scheduler provider, scale repository, product state use case.
    return newInstance(viewProvider.get(), managerProvider.get(), connectorProvider.get(), repositoryProvider.get(), productStateProvider.get());
  }

  /**
   * Returns a new factory over the given providers; no instance is cached.
   */
  public static ScalesPresenter_Factory create(Provider<ScalesViewModel> viewProvider, Provider<ItemSource> managerProvider, Provider<SchedulerProvider> connectorProvider, Provider<ScaleRepository> repositoryProvider, Provider<ProductStateUseCase> productStateProvider) {
    return new ScalesPresenter_Factory(viewProvider, managerProvider, connectorProvider, repositoryProvider, productStateProvider);
  }

  /**
   * Takes the model as Object and casts it, so anything other than a ScalesViewModel throws
   * ClassCastException.
   */
  public static ScalesPresenter newInstance(Object model, ItemSource it, SchedulerProvider connector, ScaleRepository prepo, ProductStateUseCase state) {
    return new ScalesPresenter((ScalesViewModel)model, it, connector, prepo, state);
  }
}
