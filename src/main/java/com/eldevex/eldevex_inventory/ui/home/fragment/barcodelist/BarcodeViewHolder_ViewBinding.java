/*
 * Assigns BarcodeViewHolder's four text-view fields from the row layout and nulls them on unbind.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class BarcodeViewHolder_ViewBinding implements Unbinder {
  private BarcodeViewHolder target;

  public BarcodeViewHolder_ViewBinding(BarcodeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
    target.barcodeTextView = Utils.findRequiredViewAsType(source, R.id.barcode_tv, "field 'barcodeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTextView'", TextView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'categoryNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's text views are null, so bind must not be called on it again.
    target.barcodeTextView = null;
    target.nameTextView = null;
    target.amountTextView = null;
    target.categoryNameTextView = null;
  }
}
