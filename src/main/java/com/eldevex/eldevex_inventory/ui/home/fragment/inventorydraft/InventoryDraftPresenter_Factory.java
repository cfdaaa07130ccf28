/*
 * Creates InventoryDraftPresenter objects for any view and state types within the presenter's
 * bounds. Unlike the state factory, each create() builds a new factory, because this one holds
 * three providers. get() pulls a value from each provider on every call, so every presenter it
 * returns is new.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import app.usecase.DraftInteractor;
import app.usecase.LoadCachesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryDraftPresenter_Factory<V extends InventoryDraftViewContract<VM>, VM extends InventoryDraftState>
    implements Factory<InventoryDraftPresenter<V, VM>> {
  private final Provider<VM> stateProvider;

  private final Provider<LoadCachesUseCase> repositoryProvider;

  private final Provider<DraftInteractor> useCaseProvider;

  public InventoryDraftPresenter_Factory(Provider<VM> stateProvider,
      Provider<LoadCachesUseCase> repositoryProvider,
      Provider<DraftInteractor> useCaseProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InventoryDraftPresenter<V, VM> get() {
    return newInstance(stateProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  public static <V extends InventoryDraftViewContract<VM>, VM extends InventoryDraftState> InventoryDraftPresenter_Factory<V, VM> create(
      Provider<VM> stateProvider, Provider<LoadCachesUseCase> repositoryProvider,
      Provider<DraftInteractor> useCaseProvider) {
    return new InventoryDraftPresenter_Factory<V, VM>(stateProvider, repositoryProvider, useCaseProvider);
  }

  /**
   * Builds a presenter directly from ready values, with the view and state types taken from the
   * caller's context.
   */
  public static <V extends InventoryDraftViewContract<VM>, VM extends InventoryDraftState> InventoryDraftPresenter<V, VM> newInstance(
      VM state, LoadCachesUseCase repository, DraftInteractor useCase) {
    return new InventoryDraftPresenter<V, VM>(state, repository, useCase);
  }
}
