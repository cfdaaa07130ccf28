/*
 * Extends the base bind-and-save flow with a scale. Connection state, weight readings and errors
 * from the status source are observed on the main-thread scheduler and written into the model.
 * Each new weight is converted to an amount for the bound product. An edit event unlocks the
 * amount field, and binding a different barcode resets the stored weight and amount.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

import scheduler.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import app.error.LimitException;

import app.contracts.DoubleConverter;
import app.contracts.StatusEvents;

import product.Product;

import sample.Sample;

import scale.ScaleMeasurement;

class ScaleProductStatePresenter extends BaseProductStatePresenter<ScaleProductStateView, ScaleProductStateModel> {

    private final StatusEvents weightSource;
    private final SchedulerProvider schedulers;
    private final DoubleConverter calculator;

    public ScaleProductStatePresenter(ScaleProductStateModel model, BindProductUseCase bindUseCase,
                                      SaveReadingUseCase saveUseCase,
                                      StatusEvents weightSource,
                                      SchedulerProvider schedulers,
                                      DoubleConverter calculator) {
        super(model, bindUseCase, saveUseCase);
        this.weightSource = weightSource;
        this.schedulers = schedulers;
        this.calculator = calculator;
    }

    private void onConnectionChanged(Boolean connected) {
        getModel().connected = connected;
        updateView();
    }

    private void onEditClicked(Object trigger) {
        getModel().editable = true;
        updateView();
    }

    private void onWeightChanged(ScaleMeasurement weight) {
        // The comparison is exact, so a reading equal to the stored weight, such as 1.25 followed
        // by 1.25, changes nothing and triggers no redraw.
        if (weight.getValue() != getModel().weight) {
            getModel().amountChanged = true;
            getModel().productChanged = true;
            getModel().weight = weight.getValue();
            Double converted = calculator.convert(getModel().barcodeProduct, weight.getValue());
            // A null conversion records a LimitException and still stores null as the amount; the
            // view renders that case with the limit message.
            if (converted == null) {
                getModel().error = new LimitException();
            }
            getModel().amount = converted;
            updateView();
        }
    }

    private void onWeightError(Throwable error) {
        getModel().error = error;
        updateView();
    }

    private Disposable subscribeConnection() {
        // Only changes in the connection flag reach the model, so repeated identical statuses
        // cause no redraw.
        return weightSource.booleanStream()
                .distinctUntilChanged()
                .observeOn(schedulers.mainThread())
                .subscribe(this::onConnectionChanged);
    }

    private Disposable subscribeEdit() {
        return getView().getOnEditObservable()
                .subscribe(this::onEditClicked);
    }

    private Disposable subscribeWeight() {
        return weightSource.itemEventStream()
                .observeOn(schedulers.mainThread())
                .subscribe(this::onWeightChanged);
    }

    private Disposable subscribeErrors() {
        return weightSource.errorStream()
                .observeOn(schedulers.mainThread())
                .subscribe(this::onWeightError);
    }

    /**
     * super.subscribeAll must run so the bind and save subscriptions stay active.
     */
    @Override
    protected void subscribeAll() {
        super.subscribeAll();
        addDisposables(
                subscribeEdit(),
                subscribeWeight(),
                subscribeConnection(),
                subscribeErrors());
    }

    @Override
    protected void applyProduct(Product product, Sample sample) {
        // In case there is no current product, or the product is different than the new one
        if (getModel().barcodeProduct == null ||
                !getModel().barcodeProduct.getBarcode().equals(product.getBarcode())) {
            // This is checked before super overwrites barcodeProduct. Zeroing the weight means the
            // next nonzero reading counts as new, even if it equals the old product's last weight.
            getModel().weight = 0.0;
            getModel().amount = 0.0;
            getModel().amountChanged = true;
        }
        super.applyProduct(product, sample);
    }
}
