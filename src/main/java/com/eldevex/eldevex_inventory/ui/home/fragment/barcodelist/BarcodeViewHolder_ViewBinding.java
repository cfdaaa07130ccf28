package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import U.d_2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

/**
 * Each id below must exist in view_barcode_item with a TextView-compatible type.
 */
public class BarcodeViewHolder_ViewBinding implements Unbinder {
  private BarcodeViewHolder target;

  public BarcodeViewHolder_ViewBinding(BarcodeViewHolder target, View source) {
    this.target = target;

    target.barcodeTextView = d_2.e(source, R.id.barcode_tv, "field 'barcodeTextView'", TextView.class);
    target.nameTextView = d_2.e(source, R.id.name_tv, "field 'nameTextView'", TextView.class);
    target.amountTextView = d_2.e(source, R.id.amount_tv, "field 'amountTextView'", TextView.class);
    target.categoryNameTextView = d_2.e(source, R.id.category_name_tv, "field 'categoryNameTextView'", TextView.class);
  }

}
