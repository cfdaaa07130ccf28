package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import app.product.ItemAppender;
import app.product.ProductLoader;

import I3.b_2;

import r4.a_2;

import scheduler.IoScheduler;
import scheduler.MainThreadScheduler;

/**
 * Each get() asks every supplier once and builds a new presenter. Arguments follow the constructor
 * order, with the main-thread scheduler before the IO one.
 */
public final class ProductSearchPresenter_Factory implements b_2<ProductSearchPresenter> {
  private final a_2<ProductSearchState> stateProvider;

  private final a_2<ItemAppender> addProductUseCaseProvider;

  private final a_2<ProductLoader> searchProductsUseCaseProvider;

  private final a_2<MainThreadScheduler> mainThreadSchedulerProvider;

  private final a_2<IoScheduler> ioSchedulerProvider;

  public ProductSearchPresenter_Factory(
      a_2<ProductSearchState> stateProvider, a_2<ItemAppender> addProductUseCaseProvider, a_2<ProductLoader> searchProductsUseCaseProvider, a_2<MainThreadScheduler> mainThreadSchedulerProvider, a_2<IoScheduler> ioSchedulerProvider) {
    this.stateProvider = stateProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.searchProductsUseCaseProvider = searchProductsUseCaseProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ProductSearchPresenter get() {
    return newInstance(stateProvider.get(), addProductUseCaseProvider.get(), searchProductsUseCaseProvider.get(), mainThreadSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Only stores the suppliers; nothing is built until get().
   */
  public static ProductSearchPresenter_Factory create(
      a_2<ProductSearchState> stateProvider, a_2<ItemAppender> addProductUseCaseProvider, a_2<ProductLoader> searchProductsUseCaseProvider, a_2<MainThreadScheduler> mainThreadSchedulerProvider, a_2<IoScheduler> ioSchedulerProvider) {
    return new ProductSearchPresenter_Factory(stateProvider, addProductUseCaseProvider, searchProductsUseCaseProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * state arrives as Object and is cast, so anything other than a ProductSearchState throws
   * ClassCastException.
   */
  public static ProductSearchPresenter newInstance(Object state, ItemAppender addProductUseCase, ProductLoader searchProductsUseCase, MainThreadScheduler mainThreadScheduler, IoScheduler ioScheduler) {
    return new ProductSearchPresenter((ProductSearchState) state, addProductUseCase, searchProductsUseCase, mainThreadScheduler, ioScheduler);
  }
}
