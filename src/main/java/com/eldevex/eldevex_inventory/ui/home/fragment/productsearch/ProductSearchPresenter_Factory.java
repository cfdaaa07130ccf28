/*
 * Dagger factory that builds a ProductSearchPresenter from five providers. Each get() asks every
 * provider for a value in constructor order and passes the values to newInstance. Whether two
 * presenters share a dependency is therefore decided by the providers' scopes.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import app.product.ItemAppender;
import app.product.ProductLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import scheduler.IoScheduler;
import scheduler.MainThreadScheduler;

public final class ProductSearchPresenter_Factory implements Factory<ProductSearchPresenter> {
  private final Provider<ProductSearchState> stateProvider;

  private final Provider<ItemAppender> addProductUseCaseProvider;

  private final Provider<ProductLoader> searchProductsUseCaseProvider;

  /**
   * The wildcard lets a provider of any MainThreadScheduler subtype be passed in; the same holds
   * for the IoScheduler provider below.
   */
  private final Provider<? extends MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<? extends IoScheduler> ioSchedulerProvider;

  public ProductSearchPresenter_Factory(
      Provider<ProductSearchState> stateProvider, Provider<ItemAppender> addProductUseCaseProvider, Provider<ProductLoader> searchProductsUseCaseProvider, Provider<? extends MainThreadScheduler> mainThreadSchedulerProvider, Provider<? extends IoScheduler> ioSchedulerProvider) {
    this.stateProvider = stateProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.searchProductsUseCaseProvider = searchProductsUseCaseProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ProductSearchPresenter get() {
    // Every call builds a new presenter, and with it a new search subscription from the
    // constructor, so callers that need one instance must keep it.
    return newInstance(stateProvider.get(), addProductUseCaseProvider.get(), searchProductsUseCaseProvider.get(), mainThreadSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static ProductSearchPresenter_Factory create(
      Provider<ProductSearchState> stateProvider, Provider<ItemAppender> addProductUseCaseProvider, Provider<ProductLoader> searchProductsUseCaseProvider, Provider<? extends MainThreadScheduler> mainThreadSchedulerProvider, Provider<? extends IoScheduler> ioSchedulerProvider) {
    return new ProductSearchPresenter_Factory(stateProvider, addProductUseCaseProvider, searchProductsUseCaseProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * The state comes in as Object and is cast, so anything other than a ProductSearchState throws
   * ClassCastException here.
   */
  public static ProductSearchPresenter newInstance(Object state, ItemAppender addProductUseCase, ProductLoader searchProductsUseCase, MainThreadScheduler mainThreadScheduler, IoScheduler ioScheduler) {
    return new ProductSearchPresenter((ProductSearchState) state, addProductUseCase, searchProductsUseCase, mainThreadScheduler, ioScheduler);
  }
}
