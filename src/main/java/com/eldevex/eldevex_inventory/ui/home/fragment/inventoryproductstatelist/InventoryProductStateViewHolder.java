/*
 * Row holder for one product state: bind stores the entry, sets the delete check box's visibility
 * and state and whether the amount can be edited, then shows the item's price in the amount field,
 * its total in the volume text and its name. The stored entry and the box state are read back
 * through getItem and isDeleteChecked.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import util.AmountFormatter;

import app.model.CodedEntry;
import app.model.Item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

class InventoryProductStateViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_product_state_amount_editText)
    EditText amountEditText;
    @BindView(R.id.item_product_state_delete_checkBox)
    CheckBox deleteCheckBox;
    @BindView(R.id.item_product_state_item_name_textView)
    TextView itemNameTextView;
    @BindView(R.id.item_product_state_volume_value_textView)
    TextView volumeTextView;
    @BindView(R.id.item_product_state_volume_plain_text)
    TextView volumePlainText;
    @BindView(R.id.item_product_state_amount_plain_text)
    TextView amountPlainText;
    private CodedEntry item;

    InventoryProductStateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Enabling only sets focusable-in-touch-mode, which on Android also makes the view focusable;
     * disabling clears focusable, which also clears focusable-in-touch-mode.
     */
    private void setAmountEditable(boolean editable) {
        if (editable) {
            amountEditText.setFocusableInTouchMode(true);
        } else {
            amountEditText.setFocusable(false);
        }
    }

    private void setDeleteCheckVisible(boolean visible) {
        deleteCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void bind(CodedEntry item, boolean deleteCheckBoxesVisible, boolean deleteChecked, boolean amountEditable) {
        // The entry is stored before setDeleteChecked, which changes the box only when the stored
        // entry is an Item.
        this.item = item;
        setDeleteCheckVisible(deleteCheckBoxesVisible);
        setDeleteChecked(deleteChecked);
        setAmountEditable(amountEditable);
        // The cast requires an Item; any other CodedEntry passed here throws ClassCastException.
        Item e = (Item) item;
        amountEditText.setText(AmountFormatter.format(e.getPrice()));
        volumeTextView.setText(AmountFormatter.format(e.getTotal()));
        itemNameTextView.setText(e.getName());
    }

    CodedEntry getItem() {
        return item;
    }

    boolean isDeleteChecked() {
        return deleteCheckBox.isChecked();
    }

    public void setDeleteChecked(boolean isChecked) {
        if (item instanceof Item) {
            deleteCheckBox.setChecked(isChecked);
        }
    }
}
