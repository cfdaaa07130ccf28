/*
 * Drives the product screen by turning barcodes into product lookups and turning view events into
 * flags on the shared ProductState, which the view reads when publishState renders it. Barcodes
 * come from the scanner stream and from the view. All subscriptions are made in onViewAttached and
 * passed to track. A lookup that finds at least one product marks the first for the detail view. A
 * lookup that finds none pushes the barcode into barcodeSubject, which shows a not-found dialog
 * and waits for the user's answer before setting the search flags.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import android.util.Pair;

import app.contracts.StringSource;
import app.product.ProductListLoader;

import scheduler.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.ObservableSource;

import java.util.List;

import dialog.DialogResult;

import model.Product;

class ProductPresenter extends BasePresenter<ProductView, ProductState> {

    private final StringSource barcodeScanner;
    private final ProductListLoader productLookup;
    private final SchedulerProvider schedulers;
    /**
     * Carries barcodes that matched no product from onProductsLoaded to subscribeBarcodeNotFound;
     * a PublishSubject delivers only to current subscribers, so a barcode emitted before
     * onViewAttached subscribes is lost.
     */
    private final PublishSubject<String> barcodeSubject = PublishSubject.create();

    ProductPresenter(ProductState state,
                     StringSource barcodeScanner,
                     ProductListLoader productLookup,
                     SchedulerProvider schedulers) {
        super(state);
        this.productLookup = productLookup;
        this.schedulers = schedulers;
        this.barcodeScanner = barcodeScanner;
    }

    @Override
    protected void onViewAttached() {
        track(subscribeScannedBarcodes(), subscribeManualBarcodes(),
                subscribeSearchRequests(), subscribeProductClicks(), subscribeScanRequests(),
                subscribeBarcodeNotFound());
    }

    /**
     * The decision depends only on view status, not on the barcode: a scan passes only while the
     * view is attached and has no child dialog open, so scans made over the search, detail or scan
     * views are dropped.
     */
    private boolean canLookupBarcode(String barcode) {
        return !getView().isBusy() && getView().isAttached();
    }

    /**
     * The query is wrapped in the ioToMain and handleErrors transformers from
     * PresenterTransformers; onProductsLoaded runs only on success, so a failing query never
     * reaches the not-found dialog.
     */
    private void lookupBarcode(String barcode) {
        productLookup.execute(new ProductListLoader.QueryRequest(barcode))
                .compose(PresenterTransformers.ioToMain(this))
                .doOnSuccess(products -> onProductsLoaded(barcode, products))
                .compose(PresenterTransformers.handleErrors(this)).subscribe();
    }

    private void onProductsLoaded(String barcode, List<Product> products) {
        // Clears any barcode left over from an earlier dialog before choosing a branch.
        getState().searchBarcode = null;
        // With several matches only the first is shown; for example, a barcode shared by two
        // products opens the detail of products.get(0). An empty list goes to the not-found flow
        // instead.
        if (products.size() >= 1) {
            getState().showProductDetail = true;
            getState().productToShow = products.get(0);
        } else {
            barcodeSubject.onNext(barcode);
        }
    }

    /**
     * The filter runs on whatever thread the scanner emits on, before observeOn switches to the
     * main thread for lookupBarcode.
     */
    private Disposable subscribeScannedBarcodes() {
        return barcodeScanner.textStream()
                .filter(this::canLookupBarcode)
                .observeOn(schedulers.mainThread())
                .subscribe(this::lookupBarcode);
    }

    /**
     * Barcodes the view reports through onProductBarcode skip canLookupBarcode, so they are looked
     * up even while a child dialog is open.
     */
    private Disposable subscribeManualBarcodes() {
        return getView().getManualBarcodeObservable()
                .subscribe(this::lookupBarcode);
    }

    private Disposable subscribeSearchRequests() {
        return getView().getSearchObservable()
                .subscribe(this::onSearchRequested);
    }

    private Disposable subscribeScanRequests() {
        return getView().getScanClickObservable()
                .subscribe(this::onScanRequested);
    }

    private Disposable subscribeProductClicks() {
        return getView().getProductClickObservable()
                .subscribe(this::onProductClicked);
    }

    /**
     * Sets the same flags as a single-match lookup, so both paths open the detail view the same
     * way, but this path publishes at once.
     */
    private void onProductClicked(Product product) {
        getState().showProductDetail = true;
        getState().productToShow = product;
        publishState();
    }

    private void onScanRequested(Object x) {
        getState().scanRequested = true;
        publishState();
    }

    private void onSearchRequested(Object x) {
        getState().searchRequested = true;
        publishState();
    }

    // Asks the user what to do with an unknown barcode and handles the answer.
    private Disposable subscribeBarcodeNotFound() {
        // doOnNext shows the dialog before switchMap subscribes to the answer stream. switchMap
        // drops the listener for an earlier barcode when a new one arrives, so an answer is paired
        // only with the latest unmatched barcode.
        return barcodeSubject
                .doOnNext(this::showBarcodeNotFound)
                .switchMap(this::mapBarcodeResult)
                .subscribe(this::onBarcodeDialogResult);
    }

    /**
     * Tags each answer from the view's dialog stream with the barcode it was asked about; the
     * stream is hot, so only answers given after this subscription are seen.
     */
    private ObservableSource<Pair<DialogResult, String>> mapBarcodeResult(String barcode) {
        return getView().getBarcodeResultObservable()
                .map(it -> pairWithResult(barcode, it));
    }

    /**
     * POSITIVE asks the view to open search prefilled with the barcode; for example, (POSITIVE,
     * "123") sets searchRequested and searchBarcode to "123". Any other answer only clears the
     * barcode, and both branches still publish.
     */
    private void onBarcodeDialogResult(Pair<DialogResult, String> pair) {
        if (pair.first == DialogResult.POSITIVE) {
            getState().searchRequested = true;
            getState().searchBarcode = pair.second;
        } else {
            getState().searchBarcode = null;
        }

        publishState();
    }

    /**
     * Puts the result first and the barcode second, the order onBarcodeDialogResult reads.
     */
    private static Pair<DialogResult, String> pairWithResult(String barcode, DialogResult dialogResult) {
        return new Pair<>(dialogResult, barcode);
    }

    private void showBarcodeNotFound(String barcode) {
        getView().showBarcodeNotFoundDialog(barcode);
    }
}
