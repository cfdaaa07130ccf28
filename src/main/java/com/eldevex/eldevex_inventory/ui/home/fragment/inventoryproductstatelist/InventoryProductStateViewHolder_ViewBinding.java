/*
 * Looks up each of the six child views of a product-state row by id and assigns it to the matching
 * field of the holder. Every lookup is required and typed, so a row missing one of these ids, or
 * holding a view of another class there, throws while the holder is being bound. unbind only
 * clears the stored holder reference and leaves the holder's fields pointing at their views.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class InventoryProductStateViewHolder_ViewBinding implements Unbinder {
    private InventoryProductStateViewHolder target;

    public InventoryProductStateViewHolder_ViewBinding(InventoryProductStateViewHolder target, View source) {
        this.target = target;

        target.amountEditText = Utils.findRequiredViewAsType(source,
                R.id.item_product_state_amount_editText, "field 'amountEditText'", EditText.class);
        target.deleteCheckBox = Utils.findRequiredViewAsType(source,
                R.id.item_product_state_delete_checkBox, "field 'deleteCheckBox'", CheckBox.class);
        target.itemNameTextView = Utils.findRequiredViewAsType(source,
                R.id.item_product_state_item_name_textView, "field 'itemNameTextView'", TextView.class);
        target.volumeTextView = Utils.findRequiredViewAsType(source,
                R.id.item_product_state_volume_value_textView, "field 'volumeTextView'", TextView.class);
        target.volumePlainText = Utils.findRequiredViewAsType(source,
                R.id.item_product_state_volume_plain_text, "field 'volumePlainText'", TextView.class);
        target.amountPlainText = Utils.findRequiredViewAsType(source,
                R.id.item_product_state_amount_plain_text, "field 'amountPlainText'", TextView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
