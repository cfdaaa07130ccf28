/*
 * Presenter for the inventory list. Each refresh signal from the view loads items through
 * LoadItemsUseCase, and each row tap sends that entry's sequence to StockSelectInteractor. Both
 * calls are wrapped with trackLoading and updateView. Their results are written into
 * InventoryListState in doOnSuccess, before updateView runs. A load error comes back inside the
 * result and is stored in state.error for the view to show.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import app.model.TitledEntry;
import mvp.BasePresenter;
import mvp.PresenterTransformers;
import app.usecase.LoadItemsUseCase;
import app.usecase.StockSelectInteractor;

import io.reactivex.disposables.Disposable;

class InventoryListPresenter extends BasePresenter<InventoryListView, InventoryListState> {

    public InventoryListPresenter(InventoryListState state, LoadItemsUseCase loadItems, StockSelectInteractor selectInteractor) {
        super(state);
        this.loadItems = loadItems;
        this.selectInteractor = selectInteractor;
    }

    @Override
    public void subscribeToEvents() {
        addSubscriptions(observeRefresh(), observeItemClicks());
    }

    private void onRefreshRequested(Object ignored) {
        loadInventories();
    }

    private Disposable observeRefresh() {
        return getView().getOnRefreshObservable().subscribe(this::onRefreshRequested);
    }

    private void loadInventories() {
        // The use case is called with null parameters. doOnSuccess runs before updateView, so the
        // view renders the new items.
        loadItems.execute(null)
                .compose(PresenterTransformers.trackLoading(this))
                .doOnSuccess(this::applyResult)
                .compose(PresenterTransformers.updateView(this))
                .subscribe();
    }

    private void applyResult(LoadItemsUseCase.ItemListResult result) {
        // Rows are built from the result's items and count. The error is copied as it is, so a
        // result with no error sets state.error back to null.
        getState().items = TitledEntry.fromList(result.getItems(), result.getCount());
        getState().error = result.getError();
    }

    private Disposable observeItemClicks() {
        return getView().getOnInventoryClickObservable().subscribe(this::selectItem);
    }

    private void selectItem(TitledEntry item) {
        // Only the entry's sequence is sent to the interactor.
        selectInteractor.execute(new StockSelectInteractor.StockSelectParams(item.getSequence()))
                .compose(PresenterTransformers.trackLoading(this))
                .doOnSuccess(this::onStockSelected)
                .compose(PresenterTransformers.updateView(this))
                .subscribe();
    }

    private void onStockSelected(Boolean success) {
        // A false result keeps dismissRequested false, so the list stays open.
        getState().dismissRequested = success;
    }

    private final LoadItemsUseCase loadItems;
    private final StockSelectInteractor selectInteractor;
}
