/*
 * Drives the product search screen: it turns the view's query streams into searches, keeps a
 * pending barcode, and when a product is tapped while a barcode is pending, asks for confirmation
 * before adding that barcode to the product. Results are written into ProductSearchState and
 * pushed with updateView. The search pipeline is subscribed in the constructor and fed through
 * queryRelay, while the view's streams are wired only in onViewAttached. Quick-add requests flow
 * through productRelay to the dialog, then to its answer, then to the add use case.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import app.product.ItemAppender;
import app.product.ProductLoader;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import dialog.DialogResult;

import io.reactivex.subjects.Subject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.Product;

import quickadd.QuickAddRequest;

import scheduler.IoScheduler;
import scheduler.MainThreadScheduler;

import text.StringUtils;
import io.reactivex.subjects.PublishSubject;

// recherche de produits et ajout rapide d'un code-barres à un produit
class ProductSearchPresenter extends BasePresenter<ProductSearchView, ProductSearchState> {

    private final ItemAppender addProductUseCase;
    private final ProductLoader searchProductsUseCase;
    /**
     * Carries both debounced typed text and immediate submits into the single search pipeline.
     */
    private final Subject<String> queryRelay = PublishSubject.create();
    private final Subject<QuickAddRequest> productRelay = PublishSubject.create();
    private final IoScheduler ioScheduler;
    private final MainThreadScheduler mainThreadScheduler;

    public ProductSearchPresenter(final ProductSearchState state, final ItemAppender addProductUseCase, final ProductLoader searchProductsUseCase, final MainThreadScheduler mainThreadScheduler, final IoScheduler ioScheduler) {
        super(state);
        this.addProductUseCase = addProductUseCase;
        this.searchProductsUseCase = searchProductsUseCase;
        this.mainThreadScheduler = mainThreadScheduler;
        this.ioScheduler = ioScheduler;
        subscribeSearch();
    }

    private void onQuickAddRequested(final QuickAddRequest p) {
        // demande de confirmation
        getView().showQuickAddDialog(p.getProduct().getName(), p.getBarcode());
    }

    /**
     * Each dialog answer that arrives after this request is paired with it; the switchMap in
     * subscribeQuickAdd stops the pairing once a newer request comes.
     */
    private ObservableSource<QuickAddRequest> waitForQuickAddConfirmation(final QuickAddRequest p) {

        // wait for final
        return ((ProductSearchView) getView())
                .getOnFinalQuickAddBarcodeObservable()
                .map(p::withResult);
    }

    private ObservableSource<QuickAddRequest> handleQuickAddChoice(final QuickAddRequest dr) {

        // reset du code-barres
        ((ProductSearchState) getState()).barcode = null;

        if (dr.getResult() == DialogResult.POSITIVE) {
            // continue et ajoute le produit
            return Observable.just(dr);
        }

        // envoie le produit à la view pour celle-ci l'envoie au listener
        ((ProductSearchState) getState()).selectedProduct = dr.getProduct();
        // A declined quick add still selects the tapped product, which render then hands to the
        // listener.
        updateView();
        return Observable.empty();
    }

    private void onQuickAddDone(final Product p) {
        ((ProductSearchState) getState()).selectedProduct = p;
        ((ProductSearchState) getState()).showQuickAddDone = true;
    }

    private void onSearchStarted(final String query) {
        // An empty query still runs a search but does not show the progress indicator.
        if (StringUtils.isNotEmpty(query)) {
            ((ProductSearchState) getState()).loading = true;
            updateView();
        }
    }

    private void onProductsLoaded(final List products) {
        ((ProductSearchState) getState()).products = products;
        ((ProductSearchState) getState()).loaded = true;
        ((ProductSearchState) getState()).empty = products.size() == 0;
    }

    /**
     * Returning an empty list keeps the search stream alive after a failure, so later queries
     * still run and onSearchFinished still clears loading.
     */
    private List onSearchError(final Throwable e) {
        ((ProductSearchState) getState()).error = e;
        ((ProductSearchState) getState()).empty = true;
        return Collections.emptyList();
    }

    private Single<List<Product>> searchProducts(final String query) {
        return searchProductsUseCase.execute(new ProductLoader.LoadRequest(query))
                .doOnSuccess(this::onProductsLoaded)
                .onErrorReturn(this::onSearchError);
    }

    private void onSearchFinished(final List products) {
        ((ProductSearchState) getState()).loading = false;
        updateView();
    }

    private void onProductClicked(final Product p) {
        // With a pending barcode a tap starts a quick add instead of a selection; the request's
        // result stays null until the dialog answers.
        if (((ProductSearchState) getState()).barcode != null) {
            // demande confirmation pour quick add le code
            productRelay.onNext(new QuickAddRequest(p, ((ProductSearchState) getState()).barcode, null));
        } else {
            ((ProductSearchState) getState()).selectedProduct = p;
        }
        updateView();
    }

    private Disposable subscribeQuickAdd() {

        return productRelay
                .doOnNext(this::onQuickAddRequested)
                .switchMap(this::waitForQuickAddConfirmation)
                .flatMap(this::handleQuickAddChoice)
                .subscribe(this::addProduct);
    }

    // debounce le texte tapé
    private Disposable subscribeQueries() {
        // Only typed text is debounced: two changes 200 ms apart yield just the second one.
        // Submits pass through at once, and both feed the same relay.
        return getView().getQueryTextObservable()
                .debounce(500, TimeUnit.MILLISECONDS, ioScheduler.getScheduler())
                .mergeWith(getView().getQuerySubmitObservable())
                .subscribe(queryRelay::onNext);
    }

    private void addProduct(final QuickAddRequest p) {

        // Loading and error display come from the shared transformers; on success the product is
        // marked selected and the done message is flagged.
        addProductUseCase.execute(p)
                .compose(PresenterTransformers.withLoading(this))
                .doOnSuccess(this::onQuickAddDone)
                .compose(PresenterTransformers.withErrorHandling(this))
                .subscribe();
    }

    private void subscribeSearch() {
        // Example: typing "mil", pausing, then submitting "mil" emits it twice but searches once.
        // switchMapSingle drops an older search's result when a newer query arrives, and the
        // observeOn calls keep the state changes on the main thread.
        queryRelay.distinctUntilChanged(String::equals)
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(this::onSearchStarted)
                .switchMapSingle(this::searchProducts)
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(this::onSearchFinished)
                .subscribe();
    }

    private Disposable subscribeProductClicks() {
        return getView().getOnClickProductObservable()
                .subscribe(this::onProductClicked);
    }

    private Disposable subscribeBarcodes() {
        return getView().getBarcodeObservable().subscribe(this::setPendingBarcode);
    }

    /**
     * A later barcode overwrites an earlier one.
     * It is shown as the title at once.
     */
    private void setPendingBarcode(final String barcode) {
        ((ProductSearchState) getState()).barcode = barcode;
        updateView();
    }

    @Override
    protected void onViewAttached() {
        // These four subscriptions follow the attached view; the search pipeline built in the
        // constructor is separate from them.
        addDisposables(subscribeQueries(),
                subscribeProductClicks(),
                subscribeBarcodes(),
                subscribeQuickAdd());
    }
}
