/*
 * Presenter that writes results into shared view-model fields and publishes state for the view to
 * render. search shows loading and passes a successful or failed lookup to onResult. The quick-add
 * path chains the update use case into the save use case, clears loading when that chain ends and
 * then calls the subclass hook onDataChanged. Both chains are bound to the presenter lifecycle.
 * onResult changes the view model without calling publishState itself.
 */
package app.stateManager;

import app.contracts.DateUtils;
import app.contracts.ResourceProvider;
import mvp.PresenterTransformers;
import product.Product;
import core.Result;
import sample.Sample;
import app.usecase.PresenterDependencies;
import app.usecase.SaveReadingUseCase;
import app.usecase.SearchUseCase;
import app.usecase.UpdateUseCase;

import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStatePresenter;

import io.reactivex.SingleSource;

/**
 * Searches by code. With quick add on it stamps the update time and runs the update-then-save
 * chain; otherwise it only reveals the barcode.
 */
public abstract class StateManagerPresenter<V extends StateManagerView<V, VM>, VM extends StateManagerViewModel> extends ProductStatePresenter<V, VM> {
    private final ResourceProvider resourceProvider;

    private final SearchUseCase searchUseCase;
    private final UpdateUseCase updateUseCase;
    private final SaveReadingUseCase saveUseCase;

    public StateManagerPresenter(VM viewModel, PresenterDependencies dependencies, ResourceProvider resourceProvider, SearchUseCase searchUseCase, UpdateUseCase updateUseCase, SaveReadingUseCase saveUseCase) {
        super(viewModel, dependencies);
        this.resourceProvider = resourceProvider;

        this.searchUseCase = searchUseCase;
        this.updateUseCase = updateUseCase;
        this.saveUseCase = saveUseCase;
    }

    /**
     * Called from doFinally, so loading is cleared whether the update-save chain succeeds, fails
     * or is disposed.
     */
    private void finishLoading() {
        hideLoading();
    }

    private void hideLoading() {
        // Clears the flag, then publishes so the view re-renders without the loading state.
        getViewModel().loading = false;
        publishState();
    }

    private void onSaveResult(Boolean isSaved) {
        // The view shows the success message and resets this flag on its next render.
        getViewModel().saved = true;

        onDataChanged();
    }

    private void onResult(Result result) {
        if (result.isSuccessful())
        {
            if (resourceProvider.isQuickAddOn())
            {
                // Stamped before the update chain starts, so it is set even if the later save
                // fails.
                getViewModel().lastUpdated = DateUtils.today().getTime();
                // Each quick-add scan records a reading value of 1.0 for the found product.
                submitUpdate(1.0, (Product) result.getData());
            } else {
                getViewModel().visible = true;
                getViewModel().barcode = ((Product) result.getData()).getBarcode();
            }
        } else {
            getViewModel().scanFailed = true;
        }
    }

    private void submitUpdate(Double value, Product product) {
        // Order: update by barcode, then flatMap into save, then doFinally clears loading, then
        // doOnSuccess marks saved. doFinally runs after success, error or dispose.
        updateUseCase.execute(new UpdateUseCase.UpdateRequest(product.getBarcode()))
                .flatMap(updateResult -> buildSaveRequest(value, updateResult))
                .doFinally(this::finishLoading)
                .doOnSuccess(saveResult -> onSaveResult(saveResult))
                .compose(PresenterTransformers.bindToLifecycle(this))
                .subscribe();
    }

    private SingleSource<Boolean> buildSaveRequest(Double value, UpdateUseCase.UpdateResult updateResult) {
        // Copies the updated sample's fields into a new Sample for the save request.
        Sample sample = updateResult.getSample();
        SaveReadingUseCase.SaveReadingRequest request = new SaveReadingUseCase.SaveReadingRequest(
                new Sample(
                        sample.getCode(),
                        sample.getCategory(),
                        sample.getName(),
                        sample.getUnit(),
                        sample.getQuantity(),
                        sample.getTotal(),
                        sample.getPrice()
                ),
                value);

        // The Boolean emitted by the save becomes the argument to onSaveResult.
        return saveUseCase.execute(request);
    }

    protected void search(String code) {
        // Only the success path calls onResult; a failed Result still arrives as a success value
        // and sets scanFailed there.
        searchUseCase.execute(new SearchUseCase.SearchRequest(code))
                .compose(PresenterTransformers.showLoading(this))
                .doOnSuccess(result -> onResult(result))
                .compose(PresenterTransformers.bindToLifecycle(this))
                .subscribe();
    }

    /**
     * Subclass hook, called after a save has succeeded and saved has been set.
     */
    protected abstract void onDataChanged();
}
