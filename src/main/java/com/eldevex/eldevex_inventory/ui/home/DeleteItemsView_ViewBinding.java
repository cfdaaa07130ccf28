/*
 * Assigns DeleteItemsView's select-all checkbox and count text view from the source view by id.
 * Each lookup throws if the view is missing or of another type. unbind clears both fields once.
 */
package com.eldevex.eldevex_inventory.ui.home;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class DeleteItemsView_ViewBinding implements Unbinder {
    private DeleteItemsView target;

    public DeleteItemsView_ViewBinding(DeleteItemsView target, View source) {
        this.target = target;
        target.selectAllCheckbox = Utils.findRequiredViewAsType(source, R.id.deleteItemsView_selectAll, "field 'selectAllCheckbox'", CheckBox.class);
        target.deleteItemCount = Utils.findRequiredViewAsType(source, R.id.deletedProductsCount, "field 'deleteItemCount'", TextView.class);
    }

    @Override
    public void unbind() {
        DeleteItemsView target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectAllCheckbox = null;
        target.deleteItemCount = null;
    }
}
