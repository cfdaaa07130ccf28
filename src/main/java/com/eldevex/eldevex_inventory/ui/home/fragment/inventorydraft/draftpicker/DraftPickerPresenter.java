/*
 * Presenter for the draft picker. On top of the inherited draft handling, it listens to the view's
 * select button and asks CollectionMover to move the chosen draft by id. When the move emits, it
 * sets dismissRequested so the view's render closes the picker. The move call is wrapped with the
 * trackLoading and updateView transformers, so the loading flag follows the request.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import app.error.SessionException;
import app.model.DatedSelection;
import mvp.PresenterTransformers;
import app.product.CollectionMover;
import app.usecase.DraftInteractor;
import app.usecase.LoadCachesUseCase;

import core.Result;

import io.reactivex.disposables.Disposable;

import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftPresenter;

class DraftPickerPresenter extends InventoryDraftPresenter<InventoryDraftTransitionView, DraftPickerState> {

	public DraftPickerPresenter(DraftPickerState state, LoadCachesUseCase loadCaches, DraftInteractor draftInteractor, CollectionMover collectionMover) {
		super(state, loadCaches, draftInteractor);
		// Used only by selectDraft, after the user confirms a draft with the select button.
		this.collectionMover = collectionMover;
	}

	@Override
	protected void onDraftClicked(DatedSelection item) {
	}

	@Override
	protected void subscribeToEvents() {
		// The base class subscriptions are kept, and the select-button stream is added after them.
		super.subscribeToEvents();
		addSubscriptions(observeSelections());
	}

	private Disposable observeSelections() {
		// Each select click arrives as a Result that is empty when no draft is selected.
		return getView().getOnSelectObservable().subscribe(this::selectDraft);
	}

	private void selectDraft(Result<DatedSelection> draft) {
		// When draft.isPresent() is false, a SessionException is stored in the state and no move is
		// started.
		if (draft.isPresent()) {
			// The only input to the move request is the selected draft's id.
			collectionMover.execute(new CollectionMover.MoveRequest(draft.get().getId()))
					.compose(PresenterTransformers.trackLoading(this))
					.compose(PresenterTransformers.updateView(this))
					.subscribe(this::onSelectionDone);
		} else {
			getState().error = new SessionException();
			publishState();
		}
	}

	private void onSelectionDone(Boolean ignored) {
		// This only sets the flag; render reads it, resets it to false, dismisses the picker and
		// calls the listener's onDone.
		getState().dismissRequested = true;
	}

	private final CollectionMover collectionMover;
}
