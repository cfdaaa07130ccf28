/*
 * Assigns AddBarcodeView's toolbar and barcode field from the inflated views, failing if either id
 * is missing or has the wrong type, and clears both fields in unbind.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldevex.eldevex_inventory.R;

public class AddBarcodeView_ViewBinding implements Unbinder {
  private AddBarcodeView target;

  public AddBarcodeView_ViewBinding(AddBarcodeView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.barcodeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_barcode, "field 'barcodeEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    AddBarcodeView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.barcodeEditText = null;
  }
}
