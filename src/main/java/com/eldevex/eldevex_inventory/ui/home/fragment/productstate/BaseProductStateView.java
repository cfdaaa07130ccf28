/*
 * Shared view base that turns the model's one-shot fields into UI effects and funnels barcodes
 * from outside to the presenter through a subject.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

public abstract class BaseProductStateView<S extends BaseProductStateView<S, M>, M extends ProductStateModel>
        extends BaseMvpView<S, M> {

    private final BaseActivity activity;
    private final ProductStateCallbacks listener;
    /**
     * A PublishSubject keeps no history, so barcodes set before the presenter subscribes are not
     * delivered.
     */
    private final PublishSubject<String> barcodeSubject = PublishSubject.create();

    BaseProductStateView(BaseActivity activity, ProductStateCallbacks listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
    }

    abstract Observable<String> getSaveButtonObservable();

    /**
     * hide() exposes only the Observable, so subscribers cannot push barcodes themselves.
     */
    Observable<String> getOnBindProductObservable() {
        return barcodeSubject.hide();
    }

    /**
     * Each field is cleared once acted on, so a later updateView with the same model does not
     * repeat the error, message, navigation or reload.
     */
    @Override
    public void bindModel(M s) {
        Throwable error = s.error;
        if (error != null) {
            activity.showError(error);
            s.error = null;
        }

        if (s.showSavedMessage) {
            activity.showMessage(activity.getString(2131820604));
            s.showSavedMessage = false;
            listener.onNavigateBack();
        }

        if (s.needsReload) {
            listener.onDataLoaded();
            s.needsReload = false;
        }
    }

    /**
     * Null barcodes are ignored rather than emitted.
     */
    public void setBarcode(String barcode) {
        if (barcode != null) {
            barcodeSubject.onNext(barcode);
        }
    }

    public interface ProductStateCallbacks {
        void onNavigateBack();

        void onDataLoaded();
    }
}
