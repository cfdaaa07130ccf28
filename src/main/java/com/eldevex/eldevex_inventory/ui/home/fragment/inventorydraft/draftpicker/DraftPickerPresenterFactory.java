/*
 * Dagger factory that builds a new DraftPickerPresenter on every get(), pulling one value from
 * each of its four providers in constructor-argument order.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import app.product.CollectionMover;
import app.usecase.DraftInteractor;
import app.usecase.LoadCachesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftPickerPresenterFactory implements Factory<DraftPickerPresenter> {
  private final Provider<DraftPickerState> stateProvider;

  /**
   * Supplies the LoadCachesUseCase, which becomes the presenter's second constructor argument.
   */
  private final Provider<LoadCachesUseCase> errorHandlerProvider;

  private final Provider<DraftInteractor> interactorProvider;

  /**
   * Supplies the CollectionMover that the presenter uses to move the selected draft.
   */
  private final Provider<CollectionMover> selectInteractorProvider;

  public DraftPickerPresenterFactory(Provider<DraftPickerState> stateProvider,
      Provider<LoadCachesUseCase> errorHandlerProvider,
      Provider<DraftInteractor> interactorProvider,
      Provider<CollectionMover> selectInteractorProvider) {
    this.stateProvider = stateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.selectInteractorProvider = selectInteractorProvider;
  }

  @Override
  public DraftPickerPresenter get() {
    // Providers are queried in the same order as the presenter's constructor parameters.
    return newInstance(stateProvider.get(), errorHandlerProvider.get(), interactorProvider.get(), selectInteractorProvider.get());
  }

  public static DraftPickerPresenterFactory create(Provider<DraftPickerState> stateProvider,
      Provider<LoadCachesUseCase> errorHandlerProvider,
      Provider<DraftInteractor> interactorProvider,
      Provider<CollectionMover> selectInteractorProvider) {
    return new DraftPickerPresenterFactory(stateProvider, errorHandlerProvider, interactorProvider, selectInteractorProvider);
  }

  /**
   * The state parameter is typed Object and cast here, so any value that is not a DraftPickerState
   * fails with ClassCastException.
   */
  public static DraftPickerPresenter newInstance(Object state,
      LoadCachesUseCase errorHandler, DraftInteractor interactor, CollectionMover selectInteractor) {
    return new DraftPickerPresenter((DraftPickerState) state, errorHandler, interactor, selectInteractor);
  }
}
