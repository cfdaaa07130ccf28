/*
 * Shows one product package as a RecyclerView row with its barcode, volume and weight. Both
 * amounts pass through AmountFormatter, and the weight gets a kg suffix.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import util.AmountFormatter;

import model.ProductPackage;

class PackageViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131296612)
    TextView barcodeTextView;
    @BindView(R.id.textview_volume)
    TextView volumeTextView;
    @BindView(R.id.textview_weight)
    TextView weightTextView;

    PackageViewHolder(android.view.View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindPackage(ProductPackage productPackage) {
        barcodeTextView.setText(productPackage.getBarcode());
        volumeTextView.setText(AmountFormatter.format(productPackage.getVolume()));
        // For example, a weight that AmountFormatter renders as 1.5 shows as 1.5kg, with no space.
        weightTextView.setText(AmountFormatter.format(productPackage.getWeight()) + "kg");
    }
}
