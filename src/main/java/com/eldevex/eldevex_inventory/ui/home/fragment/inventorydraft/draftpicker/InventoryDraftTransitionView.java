/*
 * Custom view that shows a list of drafts with a select button and is wired to
 * DraftPickerPresenter through the MVP base class. User input reaches the presenter as
 * observables: row clicks from the adapter, refreshes through refreshRelay, and select clicks
 * mapped to the adapter's current selection. The presenter writes DraftPickerState, and render
 * turns it into UI. It consumes the one-shot dismiss and error fields, then fills the list and
 * toggles the loading panel. Tapping the parent layout dismisses the view.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.error.NetworkException;
import app.error.SessionException;
import app.model.DatedSelection;
import mvp.BasePresenter;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.common.base.MvpView;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftAdapter;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftViewContract;

import dagger.Lazy;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.io.IOException;

import core.Result;
import com.jakewharton.rxbinding2.view.RxView;

@SuppressLint("ViewConstructor")
public class InventoryDraftTransitionView extends BaseMvpView<InventoryDraftTransitionView, DraftPickerState> implements Dismissible, InventoryDraftViewContract<DraftPickerState> {

	@Override
	protected void injectDependencies() {
		// Fills presenterProvider through the application component; getPresenter needs it.
		EldeVexInventoryApplication.from(activity).getComponent().inject(this);
	}

	private final BaseActivity activity;
	private final Listener listener;
	private final InventoryDraftAdapter adapter;
	/**
	 * Emits one value per refresh request; hide() exposes it to the presenter as a read-only
	 * Observable.
	 */
	private final PublishSubject<Object> refreshRelay = PublishSubject.create();

	public interface Listener {
		void onDone();
	}

	public InventoryDraftTransitionView(BaseActivity context, Listener listener) {
		super(context);

		this.activity = context;
		this.listener = listener;
		// Inflation and ButterKnife binding must run before draftList or parentLayout are used
		// below, because those fields stay null until they are bound.
		inflate(getContext(), R.layout.start_document_view, this);
		ButterKnife.bind(this);
		adapter = new InventoryDraftAdapter(true);
		// Stable ids let RecyclerView keep row identity across setDrafts calls.
		adapter.setHasStableIds(true);

		draftList.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(context));
		draftList.setAdapter(adapter);

		// A tap on the parent layout dismisses the picker.
		parentLayout.setOnClickListener(this::onParentClicked);
	}

	@BindView(R.id.start_document_parent_layout)
	ViewGroup parentLayout;

	@BindView(R.id.start_document_loading_layout)
	ViewGroup loadingLayout;

	@BindView(R.id.start_document_draft_list_recycler_view)
	RecyclerView draftList;

	@BindView(R.id.start_document_select_button)
	Button selectButton;

	@Override
	public Observable<DatedSelection> getOnInventoryDraftClickObservable() {
		return adapter.getOnItemClickObservable();
	}

	@Override
	public Observable<Object> getOnRefreshObservable() {
		return refreshRelay.hide();
	}

	public Observable<Result<DatedSelection>> getOnSelectObservable() {
		// Each click yields Result.ofNullable of the adapter's selection. With nothing selected,
		// the presenter gets an empty Result and stores a SessionException.
		return RxView.clicks(selectButton).map(this::toDraftSelection);
	}

	private Result<DatedSelection> toDraftSelection(Object v) {
		return Result.ofNullable(adapter.getSelectedDraft());
	}

	private void onParentClicked(View v) {
		dismiss();
	}

	@Override
	protected int getTitle() {
		return R.string.start_document;
	}

	@Override
	protected void onRefresh(boolean userInput) {
		// The selection is cleared before the refresh is signalled, so a choice from the old list
		// cannot be submitted after a reload.
		adapter.clearSelection();
		refreshRelay.onNext(new Object());
	}

	@Override
	public void render(DraftPickerState state) {
		// The flag is reset before acting, so a later render of the same state object does not
		// dismiss or call onDone a second time.
		if (state.dismissRequested) {
			state.dismissRequested = false;
			dismiss();
			listener.onDone();
		}
		Throwable error = state.error;
		// The error is cleared on first render so it is shown once. Session and network errors
		// show a message and rendering continues. Any other error shows a network or generic
		// error, dismisses the view and skips the list update.
		if (error != null) {
			state.error = null;
			if (error instanceof SessionException) {
				activity.showMessage(getString(R.string.eldevex_no_active_session));
			} else if (error instanceof NetworkException) {
				activity.showMessage(getString(R.string.eldevex_error_network));
			} else {
				if (error instanceof IOException) {
					showNetworkError();
				} else {
					showGenericError();
				}
				dismiss();
				return;
			}
		}
		// Drafts are pushed to the adapter even while loading; the loading flag only decides which
		// panel is visible.
		adapter.setDrafts(state.drafts);
		if (state.loading) {
			draftList.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
		} else {
			loadingLayout.setVisibility(View.GONE);
			draftList.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected BasePresenter<? extends MvpView<DraftPickerState>, DraftPickerState> getPresenter() {
		// Dagger's Lazy resolves the presenter on the first call and returns that same instance
		// afterwards.
		return presenterProvider.get();
	}

	@Override
	protected InventoryDraftTransitionView getView() {
		return this;
	}

	/**
	 * Set through DraftPickerInjector during injectDependencies, and null before that.
	 */
	Lazy<DraftPickerPresenter> presenterProvider;
}
