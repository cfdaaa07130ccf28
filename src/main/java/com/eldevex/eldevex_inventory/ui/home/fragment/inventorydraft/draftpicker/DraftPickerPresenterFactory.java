package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import app.product.CollectionMover;
import app.usecase.DraftInteractor;
import app.usecase.LoadCachesUseCase;

import I3.b_2;

import r4.a_2;

/**
 * Every get() builds a new DraftPickerPresenter from the four providers. Nothing is cached.
 */
public final class DraftPickerPresenterFactory implements b_2<DraftPickerPresenter> {
  private final a_2<DraftPickerState> stateProvider;

  /**
   * The field names do not follow the types. errorHandlerProvider supplies LoadCachesUseCase, and
   * selectInteractorProvider supplies CollectionMover.
   */
  private final a_2<LoadCachesUseCase> errorHandlerProvider;

  private final a_2<DraftInteractor> interactorProvider;

  private final a_2<CollectionMover> selectInteractorProvider;

  public DraftPickerPresenterFactory(a_2<DraftPickerState> stateProvider,
      a_2<LoadCachesUseCase> errorHandlerProvider,
      a_2<DraftInteractor> interactorProvider,
      a_2<CollectionMover> selectInteractorProvider) {
    this.stateProvider = stateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.selectInteractorProvider = selectInteractorProvider;
  }

  @Override
  public DraftPickerPresenter get() {
    return newInstance(stateProvider.get(), errorHandlerProvider.get(), interactorProvider.get(), selectInteractorProvider.get());
  }

  public static DraftPickerPresenterFactory create(a_2<DraftPickerState> stateProvider,
      a_2<LoadCachesUseCase> errorHandlerProvider,
      a_2<DraftInteractor> interactorProvider,
      a_2<CollectionMover> selectInteractorProvider) {
    return new DraftPickerPresenterFactory(stateProvider, errorHandlerProvider, interactorProvider, selectInteractorProvider);
  }

  /**
   * The state is taken as Object and cast, so passing anything other than a DraftPickerState
   * throws ClassCastException.
   */
  public static DraftPickerPresenter newInstance(Object state,
      LoadCachesUseCase errorHandler, DraftInteractor interactor, CollectionMover selectInteractor) {
    return new DraftPickerPresenter((DraftPickerState) state, errorHandler, interactor, selectInteractor);
  }
}
