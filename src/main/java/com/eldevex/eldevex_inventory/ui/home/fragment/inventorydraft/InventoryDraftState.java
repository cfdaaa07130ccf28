/*
 * Draft screen state: drafts starts as an empty immutable list, and refreshRequested is a one-shot
 * flag that the presenter sets and render() clears.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import app.model.DatedSelection;

import mvp.BaseViewState;

import java.util.Collections;
import java.util.List;

public class InventoryDraftState extends BaseViewState {
    public List<DatedSelection> drafts = Collections.emptyList();
    boolean refreshRequested = false;
}
