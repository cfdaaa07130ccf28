package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import usecase.LoadBarcodesUseCase;
import usecase.ProductStateSource;
import usecase.SearchBarcodesUseCase;

import data.CacheRepository;

import I3.b_2;

import r4.a_2;

/**
 * Each get() call builds a new presenter from the five providers.
 */
public final class BarcodeListPresenter_Factory implements b_2<BarcodeListPresenter> {
    private final a_2<BarcodeListState> stateProvider;

    private final a_2<ProductStateSource> productStateSourceProvider;

    private final a_2<SearchBarcodesUseCase> searchUseCaseProvider;

    private final a_2<LoadBarcodesUseCase> loadUseCaseProvider;

    private final a_2<CacheRepository> cacheRepositoryProvider;

    public BarcodeListPresenter_Factory(a_2<BarcodeListState> stateProvider, a_2<ProductStateSource> productStateSourceProvider, a_2<SearchBarcodesUseCase> searchUseCaseProvider, a_2<LoadBarcodesUseCase> loadUseCaseProvider, a_2<CacheRepository> cacheRepositoryProvider) {
        this.stateProvider = stateProvider;
        this.productStateSourceProvider = productStateSourceProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.loadUseCaseProvider = loadUseCaseProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    @Override
    public BarcodeListPresenter get() {
        // The argument order must match BarcodeListPresenter's constructor: state, source, search,
        // load, cache.
        return newInstance(this.stateProvider.get(), this.productStateSourceProvider.get(), this.searchUseCaseProvider.get(), this.loadUseCaseProvider.get(), this.cacheRepositoryProvider.get());
    }

    public static BarcodeListPresenter_Factory create(a_2<BarcodeListState> stateProvider, a_2<ProductStateSource> productStateSourceProvider, a_2<SearchBarcodesUseCase> searchUseCaseProvider, a_2<LoadBarcodesUseCase> loadUseCaseProvider, a_2<CacheRepository> cacheRepositoryProvider) {
        return new BarcodeListPresenter_Factory(stateProvider, productStateSourceProvider, searchUseCaseProvider, loadUseCaseProvider, cacheRepositoryProvider);
    }

    /**
     * The state is taken as Object and cast, so any other type fails with a ClassCastException.
     */
    public static BarcodeListPresenter newInstance(Object barcodeListState, ProductStateSource productStateSource, SearchBarcodesUseCase searchBarcodesUseCase, LoadBarcodesUseCase loadBarcodesUseCase, CacheRepository cacheRepository) {
        return new BarcodeListPresenter((BarcodeListState) barcodeListState, productStateSource, searchBarcodesUseCase, loadBarcodesUseCase, cacheRepository);
    }
}
