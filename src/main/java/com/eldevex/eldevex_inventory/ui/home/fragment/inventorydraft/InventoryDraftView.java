/*
 * Draft list screen that sends pull-to-refresh and visibility changes out as one refresh stream
 * and passes its adapter's row clicks on as draft clicks. Its presenter subscribes to both streams
 * and writes results into the state that render() reads. render() acts on the one-shot fields
 * (refreshRequested, error) and clears them so a later render does not repeat them, rebinds the
 * whole list, and swaps the swipe spinner for the activity's progress while loading. The adapter
 * runs in its default mode, so rows emit clicks rather than hold a selection.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;

import dagger.Lazy;

import mvp.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import app.error.ApiResponseException;

import app.model.DatedSelection;

import java.io.IOException;
import java.util.Locale;

/**
 * The view takes an activity and a listener, so Lint's check for the standard View constructors is
 * silenced.
 */
@SuppressLint("ViewConstructor")
public class InventoryDraftView extends BaseMvpView<InventoryDraftView, InventoryDraftState>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseScreen,
        InventoryDraftViewContract<InventoryDraftState> {

    private final BaseActivity activity;
    private final InventoryDraftAdapter adapter;
    private final InventoryDraftListener listener;

    private final PublishSubject<Object> refreshSubject = PublishSubject.create();

    @BindView(R.id.view_inventory_draft_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_inventory_draft)
    RecyclerView draftList;

    /**
     * dagger.Lazy creates the presenter on the first get() and returns that same instance
     * afterwards.
     */
    Lazy<InventoryDraftPresenter<InventoryDraftView, InventoryDraftState>> presenterProvider;

    //region Base Stuff

    @Override
    protected BasePresenter<? extends InventoryDraftViewContract<InventoryDraftState>, InventoryDraftState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected InventoryDraftView getView() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.getComponent(activity).getFragmentComponent().inject(this);
    }

    //endregion

    public interface InventoryDraftListener {
        void onRefreshRequested();
    }

    @Override
    protected int getTitle() {
        return R.string.drafts;
    }

    public InventoryDraftView(BaseActivity activity, InventoryDraftListener listener) {
        super(activity);

        this.activity = activity;
        this.listener = listener;
        // The layout must be inflated before ButterKnife.bind, and binding must happen before
        // draftList and swipeRefreshLayout are used below, or those fields are still null.
        inflate(getContext(), R.layout.view_inventory_draft, this);

        ButterKnife.bind(this);

        this.adapter = new InventoryDraftAdapter();
        // Must come before setAdapter, because RecyclerView rejects a change to stable ids once
        // the adapter has observers.
        this.adapter.setHasStableIds(true);
        this.draftList.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(activity));
        this.draftList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        this.draftList.setAdapter(adapter);
        this.swipeRefreshLayout.setOnRefreshListener(this);
    }

    //region MVPView

    @Override
    public void render(InventoryDraftState state) {

        // The flag is cleared after notifying, so rendering the same state again does not trigger
        // another refresh.
        if (state.refreshRequested) {
            listener.onRefreshRequested();
            state.refreshRequested = false;
        }

        if (state.error != null) {
            if (state.error instanceof ApiResponseException) {
                ApiResponseException exception = (ApiResponseException) state.error;
                // An API exception that still reports success moves on to the product state screen
                // instead of showing an error.
                if (exception.isSuccess()) {
                    navigateTo(InventoryProductStateView.class);
                } else {
                    String errorBody = exception.getBody();
                    showErrorMessage(errorBody);
                }
            } else if (state.error instanceof IOException) {
                showNetworkError();
            } else {
                showUnknownError();
            }

            // Clearing marks the error as handled, so each error is shown once.
            state.error = null;
        }

        adapter.setDrafts(state.drafts);

        if (state.loading) {
            // While loading, the swipe spinner is stopped and the activity's progress is shown, so
            // only one indicator runs.
            swipeRefreshLayout.setRefreshing(false);
            activity.showProgress(true);
        } else {
            activity.showProgress(false);
        }
    }

    void showErrorMessage(String errorBody) {
        // The response body is the single argument formatted into the error string, using the
        // device's default locale.
        activity.showMessage(String.format(Locale.getDefault(),
                activity.getString(R.string.inventory_product_state_error),
                errorBody));
    }

    //endregion

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Fires on every visibility change in either direction, so each change reloads the drafts
        // through the presenter.
        refreshSubject.onNext(new Object());
    }

    @Override
    public void onRefresh() {
        refreshSubject.onNext(new Object());
    }

//region Outputs

    @Override
    public Observable<DatedSelection> getOnInventoryDraftClickObservable() {
        return adapter.getOnItemClickObservable();
    }

    @Override
    public Observable<Object> getOnRefreshObservable() {
        // hide() stops subscribers from casting back to the subject and pushing events themselves.
        return refreshSubject.hide();
    }

    //endregion

}
