/*
 * Builds ProductPresenter instances for dependency injection. Each get call pulls a value from
 * every one of the four providers and passes them to newInstance, so whether state, scanner or
 * loader are shared depends on how those providers are bound. create and the constructor only
 * store the providers.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import app.contracts.StringSource;
import app.product.ProductListLoader;

import scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductState> stateProvider;

  private final Provider<StringSource> scannerProvider;

  private final Provider<ProductListLoader> lookupProvider;

  /**
   * The wildcard lets a provider of any SchedulerProvider subtype be supplied.
   */
  private final Provider<? extends SchedulerProvider> schedulersProvider;

  public ProductPresenter_Factory(
      Provider<ProductState> stateProvider,
      Provider<StringSource> scannerProvider,
      Provider<ProductListLoader> lookupProvider,
      Provider<? extends SchedulerProvider> schedulersProvider) {
    this.stateProvider = stateProvider;
    this.scannerProvider = scannerProvider;
    this.lookupProvider = lookupProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ProductPresenter get() {
    return newInstance(stateProvider.get(), scannerProvider.get(), lookupProvider.get(), schedulersProvider.get());
  }

  public static ProductPresenter_Factory create(
      Provider<ProductState> stateProvider,
      Provider<StringSource> scannerProvider,
      Provider<ProductListLoader> lookupProvider,
      Provider<? extends SchedulerProvider> schedulersProvider) {
    return new ProductPresenter_Factory(stateProvider, scannerProvider, lookupProvider, schedulersProvider);
  }

  /**
   * Takes the state as Object and casts it, so anything other than a ProductState fails here with
   * ClassCastException rather than at compile time.
   */
  public static ProductPresenter newInstance(Object state,
      StringSource scanner, ProductListLoader lookup, SchedulerProvider schedulers) {
    return new ProductPresenter((ProductState) state, scanner, lookup, schedulers);
  }
}
