/*
 * Connects the list view, its adapter and the use cases. onAttach subscribes to seventeen view,
 * adapter and use-case streams; most handlers change the model and then call render. Loading runs
 * rateUseCase.fetch, then CategoryGroup.groupByCategory, then model.setItems. Amount edits go
 * through SaveNamedValueUseCase and then model.updateValue. Deletions, whether bulk after a
 * confirm dialog or single from the adapter, go through MarkSyncedUseCase and then trigger a
 * reload. Save and abandon show a dialog and use switchMap to wait for its confirmation stream.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import app.usecase.SessionUseCase;
import app.usecase.RepositoryUseCase;
import app.usecase.ResourcesUseCase;
import app.usecase.LoadEntriesUseCase;
import app.usecase.MarkSyncedUseCase;
import app.usecase.SaveDraftUseCase;
import app.usecase.SaveNamedValueUseCase;
import app.usecase.SaveReadingUseCase;

import threading.MainSchedulerProvider;
import threading.BackgroundSchedulerProvider;

import app.stateManager.StateManagerPresenter;

import app.model.CategoryGroup;
import app.model.CodedEntry;

import app.contracts.StatusEvents;
import app.contracts.StringSource;

import io.reactivex.disposables.Disposable;
import mvp.PresenterTransformers;

import scale.ScaleMeasurement;
import app.settings.SettingKey;
import app.domain.SettingsRepository;
import model.RawItem;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

class InventoryProductStatePresenter extends StateManagerPresenter<InventoryProductStateView, InventoryProductStateModel> {

    private final MarkSyncedUseCase markSyncedUseCase;
    private final BackgroundSchedulerProvider backgroundScheduler;
    /**
     * Loads the RawItem list used by reloadProductStates.
     */
    private final LoadEntriesUseCase rateUseCase;
    private final SaveNamedValueUseCase saveNamedValueUseCase;
    private final app.usecase.AbandonDraftUseCase abandonDraftUseCase;
    private final SaveDraftUseCase saveDraftUseCase;
    private final MainSchedulerProvider mainScheduler;
    /**
     * Supplies the scanner flag stream and the measurement stream; reset on attach and refreshed
     * on detach.
     */
    private final StatusEvents filterUseCase;
    /**
     * Source of the search text forwarded to search.
     */
    private final StringSource draftUseCase;
    private final SettingsRepository settingsStore;

    /**
     * The first six arguments go to the superclass; the rest are stored under different field
     * names, for example viewProvider becomes rateUseCase and navigatorProvider becomes
     * filterUseCase.
     */
    public InventoryProductStatePresenter(InventoryProductStateModel model, RepositoryUseCase repository, app.contracts.SettingsProvider settingsProvider, ResourcesUseCase resourcesProvider, SessionUseCase sessionProvider, SaveReadingUseCase eventProvider, BackgroundSchedulerProvider backgroundScheduler, MarkSyncedUseCase markSyncedUseCase, LoadEntriesUseCase viewProvider, SaveNamedValueUseCase saveNamedValueUseCase, app.usecase.AbandonDraftUseCase abandonDraftUseCase, SaveDraftUseCase saveDraftUseCase, MainSchedulerProvider mainScheduler, StatusEvents navigatorProvider, StringSource draftProvider, SettingsRepository filterProvider) {
        super(model, repository, settingsProvider, resourcesProvider, sessionProvider, eventProvider);
        this.backgroundScheduler = backgroundScheduler;
        this.markSyncedUseCase = markSyncedUseCase;
        this.rateUseCase = viewProvider;
        this.saveNamedValueUseCase = saveNamedValueUseCase;
        this.abandonDraftUseCase = abandonDraftUseCase;
        this.saveDraftUseCase = saveDraftUseCase;
        this.mainScheduler = mainScheduler;
        this.filterUseCase = navigatorProvider;
        this.draftUseCase = draftProvider;
        this.settingsStore = filterProvider;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Several subscriptions call getView().getAdapter() immediately, so the view and its
        // adapter must exist by the time of attach.
        addDisposables(subscribeRefresh(),
                subscribeSelectionStart(),
                subscribeProductSelection(),
                subscribeSelectAll(),
                subscribeRemoveSelected(),
                subscribeAbandon(),
                subscribeSave(),
                subscribeToSelectionUpdates(),
                subscribeScanner(),
                subscribeBarcodeClicks(),
                subscribeBackPress(),
                subscribeRates(),
                subscribeScannerFlag(),
                subscribeFilter(),
                subscribeEditFlag(),
                subscribeQuickAdd(),
                subscribeTransition()
        );
        // Runs after the subscriptions are registered, so any emission it causes on the
        // StatusEvents streams can reach them.
        filterUseCase.reset();
    }



    @Override
    protected void onDetach() {
        super.onDetach();
        filterUseCase.refresh();
    }

    private static void forwardToView(InventoryProductStatePresenter presenter, String text) {
        // Hands the filter text to the superclass search.
        presenter.search(text);
    }

    @Override
    protected void onDataChanged() {
        reloadProductStates();
    }

    private void onBackPressed(Object event) {
        // Leaving selection mode also clears selectedItems in the model.
        getModel().setSelectionMode(false);
        render();
    }

    private void onBarcodeListButtonClicked(Object event) {
        getModel().barcodeListShown = true;
        render();
    }

    private void onScannerEnabledChanged(Boolean enabled) {
        getModel().scannerEnabled = enabled;
        render();
    }

    private Integer countSelectedItems(Object event) {
        // Counts the adapter's selected codes, not model.selectedItems.
        return getView().getAdapter().getSelectedIds().size();
    }

    private void showRemovedCount(Integer count) {
        getView().showDeleteDialog(count);
    }

    private ObservableSource<Object> confirmFinalDelete(Integer count) {
        // The count is ignored; this only returns the stream that fires when the final delete is
        // confirmed.
        return ((InventoryProductStateView) getView()).getOnFinalDeleteSelectedObservable();
    }

    private List getAdapterItems(Object event) {
        // Reads the codes again at confirmation time, so the list reflects the selection when the
        // user confirms.
        return getView().getAdapter().getSelectedIds();
    }

    private void onEditFlagChanged(Boolean enabled) {
        getModel().editEnabled = enabled;
        render();
    }

    private void hideAbandonView(Object event) {
        // Opens the abandon dialog before switchMap starts waiting for its confirmation.
        getView().showAbandonDialog();
    }

    private ObservableSource confirmAbandon(Object event) {
        return ((InventoryProductStateView) getView()).getOnFinalAbandonObservable();
    }

    private void onAbandonConfirmed(Object event) {
        // Clears confirmPending before starting the abandon call.
        getModel().confirmPending = false;
        abandonDraft();
    }

    private void onProductSelectionChanged(Pair pair) {
        // pair.first is the new checked flag and pair.second is the entry; removal goes by entry
        // equality.
        if ((Boolean) pair.first) {
            getModel().selectedItems.add((CodedEntry) pair.second);
        } else {
            getModel().selectedItems.remove(pair.second);
        }
        render();
    }

    private void onQuickAddOptionChanged(Boolean enabled) {
        // Persists the option first, then updates the model without rendering.
        settingsStore.putBoolean(SettingKey.AUTO_ADD_PRODUCT_STATE, enabled);
        getModel().quickAdd = enabled;
    }

    private void enterSelectionMode(Object event) {
        getModel().setSelectionMode(true);
        render();
    }

    private void onRefresh(Object event) {
        reloadProductStates();
    }

    private void onSaveClicked(Object event) {
        getView().showSaveDraftDialog();
    }

    private ObservableSource saveDraft(Object event) {
        return ((InventoryProductStateView) getView()).getOnFinalSaveDraftObservable();
    }

    private void onSaveConfirmed(Object event) {
        getModel().confirmPending = false;
        saveDraftStates();
    }

    private void onScannerButtonClicked(Object event) {
        getModel().scannerActive = true;
        render();
    }

    private void onSelectAllChanged(Boolean enabled) {
        getModel().selectAll(enabled);
        render();
    }

    private void onTransitionStarted(Object event) {
        getModel().hasAddedItems = true;
        render();
    }

    private void onRateLoaded(ScaleMeasurement measurement) {
        // Stores the measurement value as the exchange rate.
        getModel().exchangeRate = measurement.getValue();
        render();

    }

    private void onProductStatesLoaded(List<RawItem> states) {
        // Called from doOnSuccess ahead of observeOn in reloadProductStates, so it runs on
        // whatever thread fetch emits on; the quick-add flag is reread from settings on each load.
        List<CategoryGroup> groups = CategoryGroup.groupByCategory(states);
        getModel().setItems(groups);
        getModel().quickAdd = settingsStore.getBoolean(SettingKey.AUTO_ADD_PRODUCT_STATE);
    }

    private void showLoading(Disposable disposable) {
        // Sets both loading and inProgress when the save subscribes.
        getModel().loading = true;
        getModel().inProgress =true;
        render();
    }


    private void hideLoadingOnError() {
        // Invoked from doFinally, so both flags are cleared after success, error or disposal.
        getModel().loading = false;
        getModel().inProgress =false;
        render();
    }

    private void onSaveCompleted(Boolean enabled) {
        // Marks the save as completed and then reloads the list.
        getModel().saveCompleted = true;
        reloadProductStates();
    }

    private boolean isFilterAllowed(String text) {
        // The text is ignored; filtering is allowed only while the view's input is enabled and not
        // locked.
        return !getView().isInputLocked() && getView().isInputEnabled();
    }

    private void updateItemFromPair(Pair pair) {
        // pair.first is the edited entry and pair.second its parsed amount.
        updateItemValue(((CodedEntry) pair.first).getCode(), (Double) pair.second);
    }

    private Disposable subscribeToSelectionUpdates() {
        return getView().getAdapter().getAmountChanges()
                .subscribe(pair -> updateItemFromPair(pair));
    }

    private Disposable subscribeScanner() {
        return ((InventoryProductStateView) getView()).getOnScannerButtonClickObservable()
                .subscribe(event -> onScannerButtonClicked(event));
    }

    private Disposable subscribeEditFlag() {
        return ((InventoryProductStateView) getView()).getOnEditSubject()
                .subscribe(enabled -> onEditFlagChanged(enabled));
    }

    private Disposable subscribeTransition() {
        return ((InventoryProductStateView) getView()).getOnTransitionObservable()
                .subscribe(event -> onTransitionStarted(event));
    }

    private Disposable subscribeAbandon() {
        // Each abandon click shows the dialog; switchMap drops the wait from an earlier click, so
        // only the latest dialog's confirmation abandons the draft.
        return ((InventoryProductStateView) getView()).getOnAbandonObservable()
                .doOnNext(event -> hideAbandonView(event))
                .switchMap(event -> confirmAbandon(event))
                .subscribe(event -> onAbandonConfirmed(event));
    }

    private Disposable subscribeScannerFlag() {
        // distinctUntilChanged drops repeated flags, and observeOn moves model updates and
        // rendering onto the main scheduler.
        return filterUseCase.booleanStream()
                .distinctUntilChanged()
                .observeOn(mainScheduler.scheduler())
                .subscribe(enabled -> onScannerEnabledChanged(enabled));

    }

    private Disposable subscribeRates() {
        return filterUseCase.itemEventStream()
                .observeOn(mainScheduler.scheduler())
                .subscribe(measurement -> onRateLoaded(measurement));

    }

    private Disposable subscribeBarcodeClicks() {
        return ((InventoryProductStateView) getView()).getOnBarcodeListButtonClickObservable()
                .subscribe(event -> onBarcodeListButtonClicked(event));
    }

    private Disposable subscribeSave() {
        // Same dialog-then-confirm pattern as abandon, ending in saveDraftStates.
        return ((InventoryProductStateView) getView()).getOnSaveObservable()
                .doOnNext(event -> onSaveClicked(event))
                .switchMap(event -> saveDraft(event))
                .subscribe(event -> onSaveConfirmed(event));
    }

    private Disposable subscribeBackPress() {
        return ((InventoryProductStateView) getView()).getOnBackPressObservable()
                .subscribe(event -> onBackPressed(event));
    }

    private Disposable subscribeSelectionStart() {
        // The adapter has already switched its own selection mode; this switches the model to
        // match.
        return getView().getAdapter()
                .getLongClicks()
                .subscribe(event -> enterSelectionMode(event));
    }

    private Disposable subscribeSelectAll() {
        return ((InventoryProductStateView) getView()).getOnSelectAllObservable()
                .subscribe(enabled -> onSelectAllChanged(enabled));
    }

    private Disposable subscribeProductSelection() {
        return getView().getAdapter()
                .getSelectionChanges()
                .subscribe(pair -> onProductSelectionChanged(pair));
    }

    /**
     * The stream is subscribed on the background scheduler and observed on the main one. The filter
     * runs after observeOn, so it queries the view on the main scheduler.
     */
    private Disposable subscribeFilter() {
        return draftUseCase.textStream()
                .subscribeOn(backgroundScheduler.scheduler())
                .observeOn(mainScheduler.scheduler())
                .filter(text -> isFilterAllowed(text))
                .subscribe(text -> forwardToView(this, text));
    }

    private Disposable subscribeQuickAdd() {
        return ((InventoryProductStateView) getView()).getOnQuickAddOptionObservable()
                .subscribe(enabled -> onQuickAddOptionChanged(enabled));
    }

    private Disposable subscribeRemoveSelected() {
        // Merges two paths into saveStates. Confirmed bulk deletes send the codes read at
        // confirmation; adapter removals send a one-element list. For example, 3 selected rows
        // show the count 3 in the dialog, and confirming sends those 3 codes.
        return ((InventoryProductStateView) getView()).getOnRemoveSelectedObservable()
                .map(event -> countSelectedItems(event))
                .doOnNext(count -> showRemovedCount(count))
                .switchMap(count -> confirmFinalDelete(count))
                .map(event -> getAdapterItems(event))
                .mergeWith(getView().getAdapter().getItemClicks().map(Collections::singletonList))
                .subscribe(list -> saveStates(list));
    }

    private Disposable subscribeRefresh() {
        return ((InventoryProductStateView) getView()).getOnRefreshObservable()
                .subscribe(event -> onRefresh(event));
    }

    private void abandonDraft() {
        // withProgress wraps the call, preloaded is set on success, and errors go to
        // withErrorHandling.
        abandonDraftUseCase
                .execute(null)
                .compose(PresenterTransformers.withProgress(this))
                .doOnSuccess(this::onPreloaded)
                .compose(PresenterTransformers.withErrorHandling(this))
                .subscribe();
    }

    private void onPreloaded(Boolean aBoolean) {
        getModel().preloaded = true;
    }

    private void updateItemValue(String uniqueId, Double value) {
        System.out.println("uniqueId:" + uniqueId + "   value:" + value);
        // On success the model gets the new value; on error handleError records it and ends the
        // stream empty.
        saveNamedValueUseCase
                .execute(new SaveNamedValueUseCase.SaveNamedValueRequest(uniqueId, value))
                .doOnSuccess(enabled -> applyItemUpdate(uniqueId, value, enabled))
                .toObservable()
                .onErrorResumeNext(this::handleError)
                .subscribe();
    }

    private void applyItemUpdate(String uniqueId, Double value, Boolean enabled) {
        // The boolean result is ignored; only the id and value are applied.
        getModel().updateValue(uniqueId, value);
    }

    private void reloadProductStates() {
        // Fetch, update the model in doOnSuccess, move to the main scheduler, then apply the
        // progress and error transformers.
        rateUseCase.fetch(null).doOnSuccess(list -> onProductStatesLoaded(list)).observeOn(mainScheduler.scheduler()).compose(PresenterTransformers.withProgress(this)).compose(PresenterTransformers.withErrorHandling(this)).subscribe();
    }

    private void saveStates(List<String> uuids) {
        // The loading indicator appears only for more than one code, so a single removal shows
        // none. On success the presenter leaves selection mode and reloads.
        markSyncedUseCase
                .execute(new MarkSyncedUseCase.MarkSyncedRequest(uuids))
                .doOnSubscribe(disposable -> showLoadingIfMany(uuids, disposable))
                .doFinally(() -> hideLoading())
                .doOnSuccess(enabled -> onRefreshed(enabled))
                .compose(PresenterTransformers.withErrorHandling(this))
                .subscribe();
    }

    private void saveDraftStates() {
        saveDraftUseCase
                .execute(null)
                .doOnSubscribe(disposable -> showLoading(disposable))
                .doFinally(() -> hideLoadingOnError())
                .doOnSuccess(enabled -> onSaveCompleted(enabled))
                .compose(PresenterTransformers.withErrorHandling(this))
                .subscribe();
    }

    private ObservableSource handleError(Throwable throwable) {
        getModel().error = throwable;
        render();
        // Returning an empty observable lets the stream complete instead of failing.
        return Observable.empty();
    }

    private void showLoadingIfMany(List<String> uuids, Disposable disposable) {
        if (uuids.size() > 1) {
            getModel().loading = true;
            render();
        }
    }

    private void hideLoading() {
        getModel().loading = false;
        render();
    }

    private void onRefreshed(Boolean aBoolean) {
        // Leaving selection mode clears the selection before the list reloads.
        getModel().setSelectionMode(false);
        reloadProductStates();
    }
}
