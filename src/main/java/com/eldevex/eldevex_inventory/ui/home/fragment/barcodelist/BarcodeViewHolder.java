/*
 * Holds one row's text views and the entry bound to it, which the adapter reads back when the row
 * is tapped.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import app.model.SummaryEntry;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BarcodeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.barcode_tv)
    TextView barcodeTextView;

    @BindView(R.id.name_tv)
    TextView nameTextView;

    @BindView(R.id.amount_tv)
    TextView amountTextView;

    @BindView(R.id.category_name_tv)
    TextView categoryNameTextView;

    private SummaryEntry barcode;

    public void bind(SummaryEntry summaryEntry) {
        // Kept so the adapter's click listener can report which entry the row shows.
        this.barcode = summaryEntry;
        nameTextView.setText(summaryEntry.getName());
        barcodeTextView.setText(summaryEntry.getCode());
        // The weight goes through String.valueOf, so setText receives text rather than a number it
        // would read as a resource id.
        amountTextView.setText(String.valueOf(summaryEntry.getWeight()));
        String category = itemView.getContext().getString(R.string.uncategorized_category);
        // A null type name falls back to the uncategorized label from resources.
        if (summaryEntry.getTypeName() != null) {
            category = summaryEntry.getTypeName();
        }
        categoryNameTextView.setText(category);
    }

    public SummaryEntry getBarcode() {
        return barcode;
    }

    public BarcodeViewHolder(View itemView) {
        super(itemView);
        // Binding looks up the four text views inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
