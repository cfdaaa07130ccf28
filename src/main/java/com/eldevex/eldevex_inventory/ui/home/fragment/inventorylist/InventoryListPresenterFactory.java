package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import app.usecase.LoadItemsUseCase;
import app.usecase.StockSelectInteractor;

import I3.b_2;

import r4.a_2;

/**
 * Every get() builds a new InventoryListPresenter from the three providers.
 */
public final class InventoryListPresenterFactory implements b_2<InventoryListPresenter> {
  private final a_2<InventoryListState> stateProvider;

  private final a_2<LoadItemsUseCase> interactorProvider;

  private final a_2<StockSelectInteractor> selectInteractorProvider;

  public InventoryListPresenterFactory(a_2<InventoryListState> stateProvider,
      a_2<LoadItemsUseCase> interactorProvider,
      a_2<StockSelectInteractor> selectInteractorProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.selectInteractorProvider = selectInteractorProvider;
  }

  @Override
  public InventoryListPresenter get() {
    return newInstance(stateProvider.get(), interactorProvider.get(), selectInteractorProvider.get());
  }

  public static InventoryListPresenterFactory create(a_2<InventoryListState> stateProvider,
      a_2<LoadItemsUseCase> interactorProvider,
      a_2<StockSelectInteractor> selectInteractorProvider) {
    return new InventoryListPresenterFactory(stateProvider, interactorProvider, selectInteractorProvider);
  }

  /**
   * The state is taken as Object and cast, so passing anything other than an InventoryListState
   * throws ClassCastException.
   */
  public static InventoryListPresenter newInstance(Object state,
      LoadItemsUseCase interactor, StockSelectInteractor selectInteractor) {
    return new InventoryListPresenter((InventoryListState) state, interactor, selectInteractor);
  }
}
