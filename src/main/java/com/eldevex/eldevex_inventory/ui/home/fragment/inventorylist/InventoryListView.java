/*
 * Screen view that lists inventories with pull-to-refresh and is wired to InventoryListPresenter.
 * Swipe refresh and the base class's onRefresh both push into refreshRelay, which the presenter
 * turns into a load, and row taps come from the adapter. render consumes the one-shot dismiss flag
 * and error from InventoryListState. It maps the error to navigation or a message, drives the
 * activity's loading indicator and hands the rows to the adapter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.error.ApiResponseException;
import app.model.TitledEntry;
import mvp.BasePresenter;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;

import dagger.Lazy;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class InventoryListView extends BaseMvpView<InventoryListView, InventoryListState> implements SwipeRefreshLayout.OnRefreshListener, BaseScreen {

	@Override
	protected void injectDependencies() {
		// Fills presenterProvider through the application component; getPresenter needs it.
		EldeVexInventoryApplication.from(activity).getComponent().inject(this);
	}

	private final BaseActivity activity;
	private final Listener listener;
	private final InventoryListAdapter adapter;
	private final PublishSubject<Object> refreshRelay = PublishSubject.create();

	public InventoryListView(BaseActivity context, Listener listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		inflate(getContext(), R.layout.inventory_list_view, this);

		// Binding must happen before swipeRefreshLayout and the recycler view are used below.
		ButterKnife.bind(this);
		swipeRefreshLayout.setOnRefreshListener(this);
		adapter = new InventoryListAdapter();
		// Stable ids are taken from each entry's hashCode in the adapter.
		adapter.setHasStableIds(true);

		inventoryListRecyclerView.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		inventoryListRecyclerView.setAdapter(adapter);
		inventoryListRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
	}

	@BindView(R.id.inventory_list_recycler_view)
	RecyclerView inventoryListRecyclerView;

	@BindView(R.id.inventory_list_swipe_refresh)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.inventory_list_list_loading_layout)
	ViewGroup loadingLayout;

	@BindView(R.id.inventory_list_loading_message)
	TextView loadingMessage;

	public Observable<TitledEntry> getOnInventoryClickObservable() {
		return adapter.getClickObservable();
	}

	public Observable<Object> getOnRefreshObservable() {
		return refreshRelay.hide();
	}

	@Override
	protected int getTitle() {
		return R.string.eldevex_inventory;
	}

	@Override
	protected void onRefresh(boolean userInput) {
		// Base-class refreshes and swipe gestures share one relay, so the presenter handles both
		// the same way.
		refreshRelay.onNext(new Object());
	}

	@Override
	public void render(InventoryListState state) {
		// The flag is reset after onDone, so a later render of the same state does not call onDone
		// again.
		if (state.dismissRequested) {
			listener.onDone();
			state.dismissRequested = false;
		}
		Throwable error = state.error;
		if (error != null) {
			// An ApiResponseException whose isSuccess is true navigates to
			// InventoryProductStateView. Otherwise its body is formatted into the
			// eldevex_inventory_error message.
			if (error instanceof ApiResponseException) {
				ApiResponseException apiError = (ApiResponseException) error;
				if (apiError.isSuccess()) {
					navigateTo(InventoryProductStateView.class);
				} else {
					activity.showMessage(String.format(Locale.getDefault(), activity.getString(R.string.eldevex_inventory_error), apiError.getBody()));
				}
			} else if (error instanceof IOException) {
				showNetworkError();
			} else {
				showGenericError();
			}
			// Cleared after handling, so the same error is not reported on the next render.
			state.error = null;
		}

		if (state.loading) {
			// The swipe spinner is stopped while loading, so only the activity's loading indicator
			// shows.
			swipeRefreshLayout.setRefreshing(false);
			activity.showLoading(true);
		} else {
			activity.showLoading(false);
		}

		// Rows are set on every render, even while loading.
		adapter.setItems(state.items);
	}

	@Override
	public void onRefresh() {
		refreshRelay.onNext(new Object());
	}

	public interface Listener {
		void onDone();
	}

	@Override
	protected BasePresenter<InventoryListView, InventoryListState> getPresenter() {
		return presenterProvider.get();
	}

	@Override
	protected InventoryListView getView() {
		return this;
	}

	/**
	 * Set through InventoryListInjector during injectDependencies, and null before that.
	 */
	Lazy<InventoryListPresenter> presenterProvider;
}
