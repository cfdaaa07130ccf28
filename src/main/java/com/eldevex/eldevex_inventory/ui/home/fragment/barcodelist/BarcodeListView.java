/*
 * Hosts the barcode list screen as a custom view. It inflates and binds its layout, owns the
 * adapter, and exposes tap, search, load and refresh streams that the lazily obtained presenter
 * subscribes to. The presenter sends BarcodeListState back through render, which updates progress,
 * errors and the list. Closing goes through the listener, both on navigation and after the
 * product-state panel saves a reading.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.BaseProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStateManagerView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStateViewModel;

import dagger.Lazy;

import mvp.BasePresenter;

import app.error.UnknownValueException;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.io.IOException;
import app.searchview.RxSearchView;

@SuppressLint("ViewConstructor")
public class BarcodeListView extends ProductStateManagerView<BarcodeListView, BarcodeListState> implements BaseProductStateView.ProductStateCallbacks, Dismissible {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.barcode_list_rv)
    RecyclerView barcodeRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.barcode_list_container)
    ViewGroup container;

    /**
     * Fires on both the reload menu item and a swipe, so the presenter handles a single refresh
     * stream.
     */
    private final PublishSubject<Object> refreshSubject = PublishSubject.create();
    /**
     * Fires when search visibility changes, and the presenter turns each emission into a search.
     */
    private final PublishSubject<Object> loadBarcodesSubject = PublishSubject.create();

    private final BarcodeListAdapter adapter;

    private final BarcodeListListener listener;

    private final BaseActivity hostActivity;

    @Override
    protected BasePresenter<BarcodeListView, BarcodeListState> getPresenter() {
        // Dagger's Lazy builds the presenter on the first get and returns that same instance
        // afterwards, so every call shares one presenter.
        return presenterProvider.get();
    }

    @Override
    protected BarcodeListView getView() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        // Fills presenterProvider, which getPresenter reads.
        EldeVexInventoryApplication.from(hostActivity).getComponent().inject(this);
    }

    @Override
    protected void closeView() {
        listener.onClose();
    }

    Lazy<BarcodeListPresenter> presenterProvider;

    public BarcodeListView(BaseActivity activity, BarcodeListListener listener) {
        super(activity);
        this.listener = listener;
        this.hostActivity = activity;
        inflate(activity, R.layout.barcode_list_view, this);
        // Binding must follow inflation, because it looks the child views up by id in the inflated
        // layout.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.barcode_list_menu);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        adapter = new BarcodeListAdapter();
        // The stable ids come from the adapter's getItemId.
        adapter.setHasStableIds(true);

        barcodeRecyclerView.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(activity));
        barcodeRecyclerView.setAdapter(adapter);
        barcodeRecyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        searchView.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    public interface BarcodeListListener {
        void onClose();
    }

    private void onNavigationClick(View view) {
        navigateBack();
    }

    private boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_reload:
                refreshSubject.onNext(new Object());
                return true;
            default:
                // Any item other than reload throws, so a new menu entry needs its own case here.
                throw new UnknownValueException(menuItem);
        }
    }

    private void onRefresh() {
        refreshSubject.onNext(new Object());
    }

    @Override
    protected ViewGroup getProductStateViewContainer() {
        return container;
    }

    @Override
    protected void onSearchVisibilityChanged(boolean visible) {
        super.onSearchVisibilityChanged(visible);
        // Each visibility change asks the presenter for a fresh search before the query box is
        // cleared.
        loadBarcodesSubject.onNext(new Object());
        searchView.setQuery("", true);
    }

    @SuppressLint("RedundantCast")
    @Override
    public void render(BarcodeListState state) {
        renderProductState((ProductStateViewModel) state);
        // while loading, the activity-wide progress indicator replaces the swipe one
        if (state.loading) {
            swipeRefreshLayout.setRefreshing(false);
        }
        hostActivity.setProgressVisible(state.loading);
        Throwable error = state.error;
        if (error != null) {
            // An IOException picks the network message, and every other error gets the generic
            // one.
            if (error instanceof IOException) {
                showNetworkError();
            } else {
                showError();
            }
            // Cleared after it is shown, so a later render of the same state object does not show
            // the error again.
            state.error = null;
        }
        // The list is set on every render, so the adapter rebinds all rows each time.
        adapter.setBarcodes(state.barcodes);
    }

    /**
     * A reading saved in the product-state panel: the host reloads its list.
     */
    @Override
    protected void onProductStateDataLoaded() {
        closeView();
    }

    public BarcodeListAdapter getAdapter() {
        return adapter;
    }

    Observable<Object> getOnLoadBarcodesObservable() {
        return loadBarcodesSubject.hide();
    }

    public Observable<Object> getOnRefreshObservable() {
        return refreshSubject.hide();
    }

    public Observable<String> getOnSearchQueryObservable() {
        // Each call wraps the search view anew and maps the text to a String.
        return RxSearchView.queryTextChanges(searchView).map(CharSequence::toString);
    }
}
