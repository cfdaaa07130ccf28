/*
 * Holds the row view for a section header in the product-state list and shows the name of the
 * given CodedEntry in its single text view; the constructor binds that view, so it must run before
 * bind is called.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CodedEntry;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_header_name_text_view)
    TextView categoryNameTextView;

    HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CodedEntry headerItem) {
        categoryNameTextView.setText(headerItem.getName());
    }
}
