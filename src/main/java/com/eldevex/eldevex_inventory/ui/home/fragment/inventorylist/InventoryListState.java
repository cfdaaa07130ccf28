/*
 * View state for the inventory list: the rows to show and a one-shot dismiss flag, added to the
 * base state that render reads for loading and error.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import app.model.TitledEntry;
import mvp.BaseViewState;

import java.util.Collections;
import java.util.List;

class InventoryListState extends BaseViewState {

	InventoryListState() {

	}

	/**
	 * Starts as an immutable empty list, so render can hand it to the adapter before any load.
	 */
	List<TitledEntry> items = Collections.emptyList();

	/**
	 * Set from the stock-select result, and reset by render after onDone.
	 */
	boolean dismissRequested;
}
