/*
 * Fills PackageViewHolder's three text views from the row view and sets them back to null in
 * unbind. Each lookup fails if its view is missing or is not a TextView. The ids used here match
 * those in the holder's BindView annotations.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldevex.eldevex_inventory.R;

public class PackageViewHolder_ViewBinding implements Unbinder {
  private PackageViewHolder target;

  public PackageViewHolder_ViewBinding(PackageViewHolder target, View source) {
    this.target = target;

    target.barcodeTextView = Utils.findRequiredViewAsType(source, 2131296612, "field 'barcodeTextView'", TextView.class);
    target.volumeTextView = Utils.findRequiredViewAsType(source, R.id.textview_volume, "field 'volumeTextView'", TextView.class);
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.textview_weight, "field 'weightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageViewHolder target = this.target;
    // unbind can run only once; after that target is null and another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeTextView = null;
    target.volumeTextView = null;
    target.weightTextView = null;
  }
}
