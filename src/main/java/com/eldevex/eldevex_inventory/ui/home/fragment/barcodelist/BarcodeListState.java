/*
 * Adds the list of shown entries to the product-state model.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStateViewModel;

import app.model.SummaryEntry;

import java.util.Collections;
import java.util.List;

class BarcodeListState extends ProductStateViewModel {
    /**
     * Stays empty until the first search stores a result.
     */
    List<SummaryEntry> barcodes = Collections.emptyList();
}
