/*
 * Drives a product-state screen. Barcodes pushed by the view go through the bind use case and are
 * stored in the model. Save-button text is parsed into an amount and written through the save use
 * case. Both flows mutate the shared model and then call updateView, which hands the model to the
 * view's bindModel. Subclasses extend subscribeAll and applyProduct. A save relies on an earlier
 * successful bind, because it reads productDetails.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

import validation.ValidationError;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import app.model.Item;

import product.Product;

import sample.Sample;

import util.AmountFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

class BaseProductStatePresenter<V extends BaseProductStateView<V, M>, M extends ProductStateModel>
        extends BasePresenter<V, M> {

    private final BindProductUseCase bindUseCase;
    private final SaveReadingUseCase saveUseCase;

    public BaseProductStatePresenter(M model,
                                     BindProductUseCase bindUseCase, SaveReadingUseCase saveUseCase) {
        super(model);
        this.bindUseCase = bindUseCase;
        this.saveUseCase = saveUseCase;
    }

    /**
     * Each barcode from the view starts its own independent bind request.
     */
    private Disposable subscribeOnBindProduct() {
        return getView()
                .getOnBindProductObservable()
                .subscribe(this::bindBarcode);
    }

    private void bindBarcode(String barcode) {
        // doFinally sits upstream of doOnSuccess, so on success applyProduct runs first and the
        // single updateView in onBindFinished already shows the new product; on error only the
        // loading flag is cleared before the redraw.
        bindUseCase.execute(new BindProductUseCase.BindProductRequest(barcode))
                .doFinally(this::onBindFinished)
                .doOnSuccess(this::onBindSucceeded)
                .compose(PresenterTransformers.forPresenter(this))
                .subscribe();
    }

    private void onBindFinished() {
        getModel().loading = false;
        updateView();
    }

    private void onBindSucceeded(BindProductUseCase.BindProductResult productResult) {
        applyProduct(productResult.getProduct(), productResult.getSample());
    }

    private Disposable subscribeSaveButton() {
        return getView()
                .getSaveButtonObservable()
                .flatMap(this::parseAmount)
                .subscribe(this::onAmountParsed);
    }

    /**
     * Returning an empty source drops an unparsable click: the ValidationError is set and shown,
     * and no save request is made for that click.
     */
    private ObservableSource<Double> parseAmount(String newAmount) {
        try {
            return Observable.just(AmountFormatter.parse(newAmount));
        } catch (NumberFormatException e) {
            getModel().error = new ValidationError("Podaj poprawn\u0105 liczb\u0119");
            updateView();
            return Observable.empty();
        }
    }

    private void onAmountParsed(Double amount) {
        saveProduct(amount, getModel().productDetails);
    }

    /**
     * details must already be set by applyProduct, since its getters are called unguarded while
     * its fields are copied into the new Sample.
     */
    private void saveProduct(Double amount, Item details) {
        saveUseCase.execute(new SaveReadingUseCase.SaveReadingRequest(
                new Sample(details.getCode(), details.getName(), details.getQuantity(), details.getTotal(), details.getPrice(), details.getCategoryName(), details.getCategoryCode()), amount))
                .doFinally(() -> onSaveCompleted(this))
                .doOnSuccess(this::onReadingSaved)
                .compose(PresenterTransformers.forPresenter(this))
                .subscribe();
    }

    @SuppressWarnings("unused")
    private void onReadingSaved(Boolean result) {
        // Both flags are one-shot. The view's bindModel shows the saved message, navigates back,
        // requests a reload and then clears them. The Boolean result is not inspected.
        getModel().showSavedMessage = true;
        getModel().needsReload = true;
    }

    private static void onSaveCompleted(BaseProductStatePresenter presenter) {
        presenter.updateView();
    }

    @Override
    protected void subscribeAll() {
        // Subclasses call super so these two subscriptions are kept alongside their own.
        addDisposables(subscribeSaveButton(), subscribeOnBindProduct());
    }

    protected void applyProduct(Product product, Sample sample) {
        getModel().barcodeProduct = product;
        getModel().productDetails = new Item(sample);
    }
}
