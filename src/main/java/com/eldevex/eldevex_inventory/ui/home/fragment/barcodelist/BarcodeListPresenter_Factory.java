/*
 * Builds BarcodeListPresenter instances for the dependency graph. The factory holds one provider
 * per constructor argument, and each get() asks every provider for a value and passes them to
 * newInstance, so each call yields a new presenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import usecase.LoadBarcodesUseCase;
import usecase.ProductStateSource;
import usecase.SearchBarcodesUseCase;

import data.CacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeListPresenter_Factory implements Factory<BarcodeListPresenter> {
    private final Provider<BarcodeListState> stateProvider;

    private final Provider<ProductStateSource> productStateSourceProvider;

    private final Provider<SearchBarcodesUseCase> searchUseCaseProvider;

    private final Provider<LoadBarcodesUseCase> loadUseCaseProvider;

    private final Provider<CacheRepository> cacheRepositoryProvider;

    public BarcodeListPresenter_Factory(Provider<BarcodeListState> stateProvider, Provider<ProductStateSource> productStateSourceProvider, Provider<SearchBarcodesUseCase> searchUseCaseProvider, Provider<LoadBarcodesUseCase> loadUseCaseProvider, Provider<CacheRepository> cacheRepositoryProvider) {
        this.stateProvider = stateProvider;
        this.productStateSourceProvider = productStateSourceProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.loadUseCaseProvider = loadUseCaseProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    @Override
    public BarcodeListPresenter get() {
        // Asks each provider once per call, in constructor-argument order.
        return newInstance(this.stateProvider.get(), this.productStateSourceProvider.get(), this.searchUseCaseProvider.get(), this.loadUseCaseProvider.get(), this.cacheRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the five providers without resolving any of them.
     */
    public static BarcodeListPresenter_Factory create(Provider<BarcodeListState> stateProvider, Provider<ProductStateSource> productStateSourceProvider, Provider<SearchBarcodesUseCase> searchUseCaseProvider, Provider<LoadBarcodesUseCase> loadUseCaseProvider, Provider<CacheRepository> cacheRepositoryProvider) {
        return new BarcodeListPresenter_Factory(stateProvider, productStateSourceProvider, searchUseCaseProvider, loadUseCaseProvider, cacheRepositoryProvider);
    }

    /**
     * The state arrives as Object and is cast here, so passing anything other than a
     * BarcodeListState throws ClassCastException.
     */
    public static BarcodeListPresenter newInstance(Object barcodeListState, ProductStateSource productStateSource, SearchBarcodesUseCase searchBarcodesUseCase, LoadBarcodesUseCase loadBarcodesUseCase, CacheRepository cacheRepository) {
        return new BarcodeListPresenter((BarcodeListState) barcodeListState, productStateSource, searchBarcodesUseCase, loadBarcodesUseCase, cacheRepository);
    }
}
