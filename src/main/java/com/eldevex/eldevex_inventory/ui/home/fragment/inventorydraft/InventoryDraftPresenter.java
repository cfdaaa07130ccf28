/*
 * Loads the draft list and acts on draft clicks for any view meeting InventoryDraftViewContract. A
 * refresh signal runs LoadCachesUseCase and stores the drafts and the result's error in the state.
 * A draft click runs DraftInteractor with the draft's id; once that succeeds it raises
 * refreshRequested, which the draft view's render() passes to its listener and then clears. Both
 * chains wrap the call in the loading and error transformers.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import app.model.DatedSelection;

import app.usecase.DraftInteractor;
import app.usecase.LoadCachesUseCase;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import io.reactivex.disposables.Disposable;

public class InventoryDraftPresenter<V extends InventoryDraftViewContract<VM>, VM extends InventoryDraftState> extends BasePresenter<V, VM> {

    private final LoadCachesUseCase draftRepository;
    private final DraftInteractor updateDraftUseCase;

    public InventoryDraftPresenter(VM state, LoadCachesUseCase repository, DraftInteractor useCase) {
        super(state);
        this.draftRepository = repository;
        this.updateDraftUseCase = useCase;
    }

    @Override
    protected void subscribeToEvents() {
        addSubscriptions(
                subscribeToRefresh(),
                subscribeToDraftClicks()
        );
    }

    protected void onDraftClicked(DatedSelection selection) {
        // doOnSuccess sits before the error transformer, so an exception thrown in the success
        // callback also reaches that transformer as an error.
        updateDraftUseCase
                .execute(new DraftInteractor.Params(selection.getId()))
                .compose(PresenterTransformers.loadingTransformer(this))
                .doOnSuccess(this::onDraftUpdated)
                .compose(PresenterTransformers.errorTransformer(this))
                .subscribe();
    }

    private void onDraftUpdated(Boolean success) {
        // Set whatever the returned Boolean is; only a failed call, which never reaches
        // doOnSuccess, skips the refresh.
        getState().refreshRequested = true;
    }

    private Disposable subscribeToDraftClicks() {
        return getView().getOnInventoryDraftClickObservable()
                .subscribe(this::onDraftClicked);
    }

    private Disposable subscribeToRefresh() {
        return getView().getOnRefreshObservable()
                .subscribe(this::onRefreshSignal);
    }

    private void onRefreshSignal(Object signal) {
        loadDrafts();
    }

    private void loadDrafts() {
        draftRepository.execute(null)
                .compose(PresenterTransformers.loadingTransformer(this))
                .doOnSuccess(this::onDraftsLoaded)
                .compose(PresenterTransformers.errorTransformer(this))
                .subscribe();
    }

    private void onDraftsLoaded(LoadCachesUseCase.CacheListResult cacheListResult) {
        getState().drafts = DatedSelection.fromList(cacheListResult.getCaches(), cacheListResult.getCount());
        // Overwrites any earlier error with the result's own, so a null there clears it.
        getState().error = cacheListResult.getError();
    }

}
