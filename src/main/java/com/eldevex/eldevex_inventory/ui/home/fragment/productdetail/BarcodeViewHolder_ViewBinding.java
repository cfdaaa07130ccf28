/*
 * Finds the barcode text view in the given view and stores it in the holder, throwing if it is
 * absent or not a TextView; unbind clears it.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldevex.eldevex_inventory.R;

public class BarcodeViewHolder_ViewBinding implements Unbinder {
  private BarcodeViewHolder target;

  public BarcodeViewHolder_ViewBinding(BarcodeViewHolder target, View source) {
    this.target = target;

    target.barcodeTextView = Utils.findRequiredViewAsType(source, R.id.textview_barcode, "field 'barcodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any further unbind throw.
    this.target = null;

    target.barcodeTextView = null;
  }
}
