/*
 * Assigns the seven views the product-state screen works with, each looked up by id in the given
 * source view, to the screen's matching fields, including the recycler, both buttons, the weight
 * toolbar and the container for the product-state panel. Each lookup is required and typed, so a
 * missing id or a view of another class throws before the screen can use its fields. unbind only
 * drops the reference to the screen; the screen's fields keep their views.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.view.ConnectionIndicatorImageView;

public class InventoryProductStateView_ViewBinding implements Unbinder {
    private InventoryProductStateView target;

    public InventoryProductStateView_ViewBinding(InventoryProductStateView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.barcodeListButton = Utils.findRequiredViewAsType(source,
                R.id.inventory_barcode_list_button, "field 'barcodeListButton'", Button.class);
        target.scannerButton = Utils.findRequiredViewAsType(source,
                R.id.product_state_scan, "field 'scannerButton'", Button.class);
        target.weightToolbar = Utils.findRequiredViewAsType(source,
                R.id.inventory_quantity_weight_toolbar, "field 'weightToolbar'", ViewGroup.class);
        target.weightToolbarTextView = Utils.findRequiredViewAsType(source,
                R.id.inventory_quantity_toolbar_amount_text_view, "field 'weightToolbarTextView'", TextView.class);
        target.connectionIndicatorImageView = Utils.findRequiredViewAsType(source,
                R.id.connection_indicator_image_view, "field 'connectionIndicatorImageView'", ConnectionIndicatorImageView.class);
        target.productStateViewContainer = Utils.findRequiredViewAsType(source,
                R.id.product_state_view_container, "field 'productStateViewContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
