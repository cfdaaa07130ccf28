/*
 * Dagger factory that builds a new InventoryListPresenter on each get() from its state,
 * item-loading and stock-select providers.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import app.usecase.LoadItemsUseCase;
import app.usecase.StockSelectInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryListPresenterFactory implements Factory<InventoryListPresenter> {
  private final Provider<InventoryListState> stateProvider;

  /**
   * Supplies the LoadItemsUseCase used to load the rows.
   */
  private final Provider<LoadItemsUseCase> interactorProvider;

  private final Provider<StockSelectInteractor> selectInteractorProvider;

  public InventoryListPresenterFactory(Provider<InventoryListState> stateProvider,
      Provider<LoadItemsUseCase> interactorProvider,
      Provider<StockSelectInteractor> selectInteractorProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.selectInteractorProvider = selectInteractorProvider;
  }

  @Override
  public InventoryListPresenter get() {
    // Values are pulled in the same order as the presenter's constructor parameters.
    return newInstance(stateProvider.get(), interactorProvider.get(), selectInteractorProvider.get());
  }

  public static InventoryListPresenterFactory create(Provider<InventoryListState> stateProvider,
      Provider<LoadItemsUseCase> interactorProvider,
      Provider<StockSelectInteractor> selectInteractorProvider) {
    return new InventoryListPresenterFactory(stateProvider, interactorProvider, selectInteractorProvider);
  }

  public static InventoryListPresenter newInstance(Object state,
      LoadItemsUseCase interactor, StockSelectInteractor selectInteractor) {
    // The state parameter arrives as Object and is cast here; anything other than an
    // InventoryListState throws ClassCastException.
    return new InventoryListPresenter((InventoryListState) state, interactor, selectInteractor);
  }
}
