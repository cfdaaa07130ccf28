/*
 * Drives the barcode list screen. It subscribes to the view's load, search, refresh and row-click
 * streams, runs the search and load use cases, and writes their results into the shared state
 * before publishing it for rendering. A load signal and every change to the search text both lead
 * to search. A refresh reloads the catalog and then repeats the last query.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import usecase.LoadBarcodesUseCase;
import usecase.ProductStateSource;
import usecase.SearchBarcodesUseCase;

import app.model.SummaryEntry;

import data.CacheRepository;

import io.reactivex.disposables.Disposable;

import mvp.PresenterTransformers;

import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStatePresenter;

import java.util.List;

class BarcodeListPresenter extends ProductStatePresenter<BarcodeListView, BarcodeListState> {

    private final CacheRepository cacheRepository;

    private final SearchBarcodesUseCase searchUseCase;

    private final LoadBarcodesUseCase loadUseCase;

    /**
     * Holds the query of the most recent search, which loadBarcodes reuses after a reload.
     */
    private String lastQuery = "";

    public BarcodeListPresenter(BarcodeListState state, ProductStateSource dataSource, SearchBarcodesUseCase searchUseCase, LoadBarcodesUseCase loadUseCase, CacheRepository cacheRepository) {
        super(state, dataSource);
        this.searchUseCase = searchUseCase;
        this.loadUseCase = loadUseCase;
        this.cacheRepository = cacheRepository;
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        addSubscriptions(observeRefresh(), observeItemClicks(), observeLoadAndSearch());
    }

    private Disposable observeItemClicks() {
        return getView().getAdapter().getClickObservable().subscribe(this::onBarcodeSelected);
    }

    private Disposable observeLoadAndSearch() {
        // A load signal becomes the query from toQueryString and is merged with the typed queries,
        // so both paths run the same search.
        return getView().getOnLoadBarcodesObservable().map(BarcodeListPresenter::toQueryString)
                .mergeWith(getView().getOnSearchQueryObservable())
                .subscribe(this::search);
    }

    private Disposable observeRefresh() {
        return getView().getOnRefreshObservable()
                .subscribe(this::onRefreshRequested);
    }

    private void onRefreshRequested(Object o) {
        loadBarcodes();
    }

    private static String toQueryString(Object o) {
        return "";
    }

    private void search(String query) {
        lastQuery = query;
        // doOnSuccess sits downstream of doFinally, so the result is stored in the state before
        // onSearchFinished clears loading and publishes. doFinally also runs on error, so loading
        // is cleared either way.
        searchUseCase.execute(new SearchBarcodesUseCase.Params(query))
                .map(SummaryEntry::fromList)
                .observeOn(cacheRepository.getScheduler())
                .doOnSubscribe(BarcodeListPresenter::ignoreSubscription)
                .doFinally(this::onSearchFinished)
                .doOnSuccess(this::onBarcodesLoaded)
                .compose(PresenterTransformers.applyUiTransformer(this))
                .subscribe();
    }

    private static void ignoreSubscription(Disposable disposable) {
        // No-op
    }

    private void onBarcodeSelected(SummaryEntry summaryEntry) {
        getState().visible = true;
        getState().barcode = summaryEntry.getCode();
        publishState();
    }

    private void loadBarcodes() {
        // Called with null params. The reloaded catalog is searched again with the last query,
        // so the list shows it.
        loadUseCase.execute(null)
                .compose(PresenterTransformers.applyLoadingTransformer(this))
                .doOnSuccess(loaded -> search(lastQuery))
                .compose(PresenterTransformers.applyUiTransformer(this))
                .subscribe();
    }

    private void onBarcodesLoaded(List<SummaryEntry> barcodes) {
        // Only stores the list, and onSearchFinished publishes it afterwards.
        getState().barcodes = barcodes;
    }

    private void onSearchFinished() {
        getState().loading = false;
        publishState();
    }
}
