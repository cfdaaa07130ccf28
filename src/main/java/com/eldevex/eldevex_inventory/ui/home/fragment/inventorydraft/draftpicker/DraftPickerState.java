/*
 * View state for the draft picker, adding a one-shot dismiss flag to the inherited draft state.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftState;

class DraftPickerState extends InventoryDraftState {
	public DraftPickerState() {
	}

	/**
	 * The presenter sets this true after a move completes, and render sets it back to false.
	 */
	boolean dismissRequested = false;
}
