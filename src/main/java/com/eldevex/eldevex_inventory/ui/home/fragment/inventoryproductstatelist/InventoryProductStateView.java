/*
 * Shows the inventory product-state list and turns menu picks, button clicks, dialog answers and
 * back presses into RxJava streams for a lazily injected presenter, then draws each model it
 * receives in render. Events go through PublishSubjects that the getters expose via hide(), so
 * subscribers cannot emit into them. render applies the whole model every time, then resets its
 * one-shot fields (added items, barcode list, scanner, save done, preload, error, select-all) so a
 * repeated render does not repeat a navigation or message. A quick-add state that arrives before
 * the menu exists waits in a field until onCreateMenu applies it.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import permission.PermissionHelper;

import app.stateManager.StateManagerView;
import app.stateManager.StateManagerViewModel;

import util.ActivityHelper;
import util.AmountFormatter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;
import com.eldevex.eldevex_inventory.ui.common.view.ConnectionIndicatorImageView;
import com.eldevex.eldevex_inventory.ui.home.DeleteItemsView;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker.InventoryDraftTransitionView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scanner.ScannerView;

import app.error.ConnectionException;
import app.error.ServerException;
import app.error.UnknownValueException;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.Arrays;

import dagger.Lazy;

import mvp.BasePresenter;

import decoration.HeaderDecoration;

import com.jakewharton.rxbinding2.view.RxView;

@SuppressLint("ViewConstructor")
public class InventoryProductStateView extends StateManagerView<InventoryProductStateView, InventoryProductStateModel>
        implements ScannerView.Listener, BarcodeListView.BarcodeListListener, BaseScreen, InventoryDraftTransitionView.Listener {

    /**
     * The final* subjects fire only from a dialog's positive button, or for delete also straight
     * away when the count is 0, while abandonSubject and saveSubject fire on the menu pick itself.
     */
    private final PublishSubject<Object> finalDeleteSubject = PublishSubject.create();
    private final PublishSubject<Object> finalAbandonSubject = PublishSubject.create();
    private final PublishSubject<Object> finalSaveDraftSubject = PublishSubject.create();
    private final PublishSubject<Object> refreshSubject = PublishSubject.create();
    private final PublishSubject<Object> abandonSubject = PublishSubject.create();
    private final PublishSubject<Object> saveSubject = PublishSubject.create();
    private final PublishSubject<Object> backPressSubject = PublishSubject.create();
    /**
     * Carries false each time the screen is shown and true when the edit item is picked; these are
     * its only two senders.
     */
    private final PublishSubject<Boolean> editSubject = PublishSubject.create();
    private final PublishSubject<Object> transitionSubject = PublishSubject.create();
    private final PublishSubject<Boolean> quickAddOptionSubject = PublishSubject.create();
    private final BaseActivity activity2;
    private final Host listener;
    private final DeleteItemsView deleteItemsView;
    private final InventoryProductStateAdapter adapter;
    @BindView(R.id.inventory_barcode_list_button) Button barcodeListButton;
    @BindView(R.id.connection_indicator_image_view) ConnectionIndicatorImageView connectionIndicatorImageView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.product_state_scan) Button scannerButton;
    @BindView(R.id.inventory_quantity_weight_toolbar) ViewGroup weightToolbar;
    @BindView(R.id.inventory_quantity_toolbar_amount_text_view) TextView weightToolbarTextView;
    @BindView(R.id.product_state_view_container) ViewGroup productStateViewContainer;
    /**
     * Filled by inject(); the Lazy wrapper defers building the presenter until getPresenter first
     * calls get().
     */
    Lazy<InventoryProductStatePresenter> presenterProvider;
    private MenuItem quickAddMenuItem;
    private MenuItem editMenuItem;
    /**
     * Hold a checked state that came in before the menu was inflated, when the menu items are
     * still null; onCreateMenu applies and clears them.
     */
    private Boolean pendingQuickAdd = null;
    private Boolean pendingEdit = null;
    public InventoryProductStateView(BaseActivity activity, Host listener) {
        super(activity);

        activity2 = activity;
        this.listener = listener;
        // The hierarchy has to be inflated into this view before ButterKnife.bind, because binding
        // looks up every @BindView id inside it and a missing required view throws.
        inflate(activity, 2131492923, this);
        ButterKnife.bind(this);
        ActivityHelper.setUp(activity2);
        // Taken from the host once; the delete bar supplies the select-all and delete-click
        // streams and is shown or hidden by render.
        deleteItemsView = listener.getDeleteItemsView();

        adapter = new InventoryProductStateAdapter();
        recyclerView.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HeaderDecoration(recyclerView, adapter, 0));
    }

    /**
     * Negative-button handlers do nothing, so cancelling any dialog leaves every final* subject
     * silent.
     */
    private static void onAbandonCancel(DialogInterface dialog, int which) {
    }

    private static void onDeleteCancel(DialogInterface dialog, int which) {
    }

    private static void onSaveDraftCancel(DialogInterface dialog, int which) {
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131558402, menu);
        quickAddMenuItem = menu.findItem(R.id.add_product_quick_option);
        editMenuItem = menu.findItem(R.id.edit);
        // If render ran before the menu existed, it stored quick-add here; apply it now and clear
        // it so it is applied only once.
        if (pendingQuickAdd != null) {
            quickAddMenuItem.setChecked(pendingQuickAdd);
            pendingQuickAdd = null;
        }
        if (pendingEdit != null) {
            editMenuItem.setChecked(pendingEdit);
            pendingEdit = null;
        }
        super.onCreateMenu(menu, menuInflater);
    }

    @Override
    protected void onShown(boolean savedInstanceState) {
        super.onShown(savedInstanceState);
        // Every show asks for a refresh and sends false to leave edit mode, then requests camera,
        // coarse location and Bluetooth permissions.
        refreshSubject.onNext(new Object());
        editSubject.onNext(false);

        String[] PERMISSIONS = {android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN};
        PermissionHelper.requestPermissions(activity2, Arrays.asList(PERMISSIONS));
    }

    @Override
    public void onMenuItemSelected(MenuItem itemId) {
        super.onMenuItemSelected(itemId);
        // The raw type lets Object and Boolean values share the single onNext call at the end of
        // the switch.
        PublishSubject publisher;
        Object value;
        switch (itemId.getItemId()) {
            case R.id.abandon:
                publisher = abandonSubject;
                value = new Object();
                break;
            case R.id.save:
                publisher = this.saveSubject;
                value = new Object();
                break;
            case R.id.scan:
                // Scan only opens the draft picker; the quick-add option is its own item.
                this.transitionSubject.onNext(new Object());
                return;
            case R.id.add_product_quick_option:
                // The item's check mark is flipped here and the new state sent, e.g. an unchecked
                // item becomes checked and true is emitted.
                itemId.setChecked(!itemId.isChecked());
                this.quickAddOptionSubject.onNext(itemId.isChecked());
                return;
            case R.id.edit:
                publisher = editSubject;
                value = true;
                break;
            default:
                // Any other id reaching this screen is an error rather than being ignored.
                throw new UnknownValueException(itemId);
        }
        publisher.onNext(value);
    }


    @Override
    public void close() {
        // Both close paths only request a refresh.
        refreshSubject.onNext(new Object());
    }

    @Override
    public void onClose() {
        refreshSubject.onNext(new Object());
    }

    @Override
    protected BasePresenter<InventoryProductStateView, InventoryProductStateModel> getPresenter() {
        return presenterProvider.get();
    }

    /**
     * Subscribing installs the button's click listener, so the stream emits nothing until the
     * presenter subscribes.
     */
    Observable<Object> getOnBarcodeListButtonClickObservable() {
        return RxView.clicks(barcodeListButton);
    }

    Observable<Object> getOnScannerButtonClickObservable() {
        return RxView.clicks(scannerButton);
    }

    Observable<Object> getOnRefreshObservable() {
        // hide() returns a view of the subject that cannot be cast back, so only this class can
        // emit refreshes.
        return refreshSubject.hide();
    }

    Observable<Object> getOnAbandonObservable() {
        return abandonSubject.hide();
    }

    Observable<Object> getOnSaveObservable() {
        return saveSubject.hide();
    }

    Observable<Object> getOnBackPressObservable() {
        return backPressSubject.hide();
    }

    public Observable<Object> getOnTransitionObservable() {
        return transitionSubject.hide();
    }

    public Observable<Boolean> getOnEditSubject() {
        return editSubject.hide();
    }

    /**
     * Select-all and delete clicks come straight from the host's delete bar instead of a subject
     * kept here.
     */
    Observable<Boolean> getOnSelectAllObservable() {
        return deleteItemsView.getOnSelectAllObservable();
    }

    Observable<Boolean> getOnQuickAddOptionObservable() {
        return quickAddOptionSubject.hide();
    }

    Observable<Object> getOnRemoveSelectedObservable() {
        return deleteItemsView.deleteClicks();
    }

    Observable<Object> getOnFinalDeleteSelectedObservable() {
        return finalDeleteSubject.hide();
    }

    Observable<Object> getOnFinalAbandonObservable() {
        return finalAbandonSubject.hide();
    }

    Observable<Object> getOnFinalSaveDraftObservable() {
        return finalSaveDraftSubject.hide();
    }

    @Override
    protected ViewGroup getProductStateViewContainer() {
        return productStateViewContainer;
    }

    @Override
    public void onDataLoaded() {
        refreshSubject.onNext(new Object());
    }

    @Override
    protected boolean onBackPressed() {
        // While the delete bar is visible, back is routed to the presenter to leave selection and
        // counts as handled; otherwise the default handling runs.
        if (deleteItemsView.getVisibility() == View.VISIBLE) {
            backPressSubject.onNext(new Object());
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected InventoryProductStateView getView() {
        return this;
    }

    @Override
    protected int getTitle() {
        return 2131820632;
    }

    void showAbandonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
        builder.setTitle(R.string.abandon_draft_title);
        builder.setMessage(R.string.abandon_draft_message);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onAbandonCancel(dialog, which));
        builder.setPositiveButton(R.string.abandon_draft_confirm, (dialog, which) -> onAbandonConfirm(dialog, which));
        builder.show();
    }

    private void onAbandonConfirm(DialogInterface dialog, int which) {
        finalAbandonSubject.onNext(new Object());
    }

    void showDeleteDialog(Integer count) {
        // A count of 0 skips the question and fires the final delete at once; otherwise count
        // picks the plural form and fills its placeholder, e.g. 3 shows the form for 3 with the
        // number 3. count must not be null, as comparing it to 0 unboxes it.
        if (count == 0) {
            finalDeleteSubject.onNext(new Object());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
            builder.setMessage(activity2.getResources().getQuantityString(R.plurals.delete_products_question, count, count));
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> onDeleteCancel(dialog, which));
            builder.setPositiveButton(R.string.delete, (dialog, which) -> onDeleteConfirm(dialog, which));
            builder.show();
        }
    }

    private void onDeleteConfirm(DialogInterface dialog, int which) {
        finalDeleteSubject.onNext(new Object());
    }

    void showSaveDraftDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
        builder.setTitle(R.string.save_draft_title);
        builder.setMessage(R.string.save_draft_message);
        builder.setPositiveButton(R.string.save_draft_confirm, (dialog, which) -> onSaveDraftConfirm(dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onSaveDraftCancel(dialog, which));
        builder.show();
    }

    private void onSaveDraftConfirm(DialogInterface dialog, int which) {
        finalSaveDraftSubject.onNext(new Object());
    }

    @Override
    protected void inject() {
        // presenterProvider stays null until this runs, so it has to happen before any
        // getPresenter call.
        EldeVexInventoryApplication.from(activity2).getComponent().inject(this);
    }

    @Override
    public void render(InventoryProductStateModel viewState) {
        // common state handling of the base view
        renderBaseState((StateManagerViewModel) viewState);
        // Selection mode is applied in full on every render: the host is told, the delete bar is
        // shown or hidden and the adapter is switched.
        if (viewState.selectionEnabled) {
            listener.onSelectionModeEnter();
            deleteItemsView.setVisibility(View.VISIBLE);
            adapter.setSelectionMode(true);
        } else {
            listener.onSelectionModeExit();
            deleteItemsView.setVisibility(View.GONE);
            adapter.setSelectionMode(false);
        }
        // Each navigation flag is cleared after showing its view, so the same model rendered again
        // does not open it twice.
        if (viewState.hasAddedItems) {
            showView(InventoryDraftTransitionView.class);
            viewState.hasAddedItems = false;
        }
        // The bar is marked all-selected when selectedCount equals the number of selected ids,
        // e.g. 4 ids with selectedCount 4 checks it, 3 ids with 4 clears it.
        int selectionCount = viewState.selectedItems.size();
        deleteItemsView.setSelectionCount(selectionCount);
        if (viewState.selectedCount == selectionCount) {
            deleteItemsView.setAllSelected(true);
        } else {
            deleteItemsView.setAllSelected(false);
        }
        if (viewState.barcodeListShown) {
            showView(BarcodeListView.class);
            viewState.barcodeListShown = false;
        }
        if (viewState.scannerActive) {
            showView(ScannerView.class);
            viewState.scannerActive = false;
        }
        adapter.setSelectedIds(viewState.selectedItems, viewState.selectAllPending);
        adapter.updateData(viewState.items, viewState.selectedCount, viewState.diffResult);
        // Cleared after the adapter has received it, so a select-all request is passed on once.
        viewState.selectAllPending = false;

        // inProgress takes priority for the message: with both flags true the saving text is
        // shown.
        if (viewState.loading || viewState.inProgress) {
            String title = getString(viewState.inProgress ? R.string.saving_draft : R.string.loading);
            this.activity2.showProgressWithMessage(true, title);
        } else {
            this.activity2.setProgressVisible(false);
        }

        if (viewState.saveCompleted) {
            this.activity2.showMessage(getString(2131820638));
            viewState.saveCompleted = false;
        }
        if (viewState.preloaded) {
            listener.onReset();
            viewState.preloaded = false;
        }
        // The first matching branch wins; an error that is not an IOException, ConnectionException
        // or ServerException gets the generic error, and the field is cleared so it is shown once.
        if (viewState.error != null) {
            if (viewState.error instanceof IOException) {
                showConnectionError();
            } else if (viewState.error instanceof ConnectionException) {
                this.activity2.showMessage(getString(2131820652));
            } else if (viewState.error instanceof ServerException) {
                this.activity2.showMessage(getString(2131820653));
            } else {
                showGenericError();
            }

            viewState.error = null;
        }

        connectionIndicatorImageView.setConnected(viewState.scannerEnabled);
        // In scale mode amounts show only while editing is enabled and the quick-add item is
        // hidden; outside scale mode amounts always show.
        if (viewState.scaleMode) {
            weightToolbar.setVisibility(View.VISIBLE);
            adapter.setShowAmounts(viewState.editEnabled);
        } else {
            weightToolbar.setVisibility(View.GONE);
            adapter.setShowAmounts(true);
        }
        if (quickAddMenuItem != null) {
            quickAddMenuItem.setVisible(!viewState.scaleMode);
        }
        weightToolbarTextView.setText(AmountFormatter.format(viewState.exchangeRate));

        // A null quickAdd leaves the menu as it is; the check is set only when it differs, and
        // before the menu is inflated the value waits in pendingQuickAdd.
        if (viewState.quickAdd != null) {
            if (quickAddMenuItem != null) {
                if (quickAddMenuItem.isChecked() != viewState.quickAdd) {
                    quickAddMenuItem.setChecked(viewState.quickAdd);
                }
            } else {
                pendingQuickAdd = viewState.quickAdd;
            }
        }
    }

    /**
     * The common state handling of StateManagerView: the product-state panel and the scan messages.
     */
    private void renderBaseState(StateManagerViewModel viewState) {
        // Goes to StateManagerView.render through super; calling render here would re-enter this
        // override.
        super.render((InventoryProductStateModel) viewState);
    }

    @Override
    protected void onProductStateDataLoaded() {
        refreshSubject.onNext(new Object());
    }

    /**
     * The draft picker moved the product states into another draft.
     */
    @Override
    public void onDone() {
        refreshSubject.onNext(new Object());
    }

    /**
     * Scanned codes wait while a dialog is open over this screen.
     */
    public boolean isInputLocked() {
        return hasDialogOpen();
    }

    /**
     * Input is accepted only while this screen is the current one.
     */
    public boolean isInputEnabled() {
        return isCurrent();
    }

    InventoryProductStateAdapter getAdapter() {
        return adapter;
    }

    /**
     * Implemented by the owner of this view: render calls it on selection-mode enter and exit and
     * on reset, and the constructor takes the delete bar from it once.
     */
    public interface Host {
        void onSelectionModeEnter();

        void onSelectionModeExit();

        void onReset();

        DeleteItemsView getDeleteItemsView();
    }
}
