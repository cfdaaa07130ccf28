/*
 * Holds one barcode row of a RecyclerView. The constructor binds the text view from the row
 * layout, and bindBarcode sets its text each time the holder is reused for another row.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

class BarcodeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textview_barcode)
    TextView barcodeTextView;

    BarcodeViewHolder(android.view.View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindBarcode(String text) {
        barcodeTextView.setText(text);
    }
}
